// Stand-in alias: the Remote Config fetch table (config.AppConfig) under the name the code also uses for it.
package fetch;

public final class FetchHandler {
    public static final int[] durations = config.AppConfig.durations;

    private FetchHandler() {
    }
}
