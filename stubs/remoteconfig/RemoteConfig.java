// Stand-in alias: Firebase Remote Config (config.RemoteConfig) under the name the code also uses for it.
package remoteconfig;

public class RemoteConfig extends config.RemoteConfig {
    public static RemoteConfig getInstance() {
        return (RemoteConfig) config.RemoteConfig.getInstance();
    }
}
