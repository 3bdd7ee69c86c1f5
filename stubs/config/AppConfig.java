// Stand-in for Firebase Remote Config: the fetch back-off durations table (minutes) its callers read.
package config;

public final class AppConfig {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public static final int[] durations = j;
    public static final int[] defaults = j;
    public static final int[] retryIntervals = j;

    private AppConfig() {
    }
}
