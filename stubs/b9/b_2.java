// Stand-in alias: Firebase Remote Config (config.RemoteConfig) under the name the code also uses for it;
// the one instance is of this class.
package b9;

public class b_2 extends remoteconfig.RemoteConfig {
    public static b_2 b() {
        return (b_2) config.RemoteConfig.getInstance();
    }
}
