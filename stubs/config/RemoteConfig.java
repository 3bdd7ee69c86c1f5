// Stand-in for Firebase Remote Config: FirebaseRemoteConfig (values are empty until set with setValue; nothing is fetched).
package config;

import androidx.emoji2.text.x_2;

public class RemoteConfig {
    private static RemoteConfig instance;
    public final ConfigValues h = new ConfigValues();
    public final ConfigValues handler = h;
    public final ConfigValues store = h;
    public final ConfigValues values = h;
    public final ConfigValues valueStore = h;
    public final ConfigValues configValues = h;
    public final ConfigValues parameterHandler = h;
    public x_2 settings;

    protected RemoteConfig() {
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new b9.b_2();
        }
        return instance;
    }

    public void setConfigSettings(x_2 settings) {
        this.settings = settings;
    }

    public void c(x_2 settings) {
        setConfigSettings(settings);
    }

    public void applySettings(x_2 settings) {
        setConfigSettings(settings);
    }

    /** fetch: there is no server; the values are the ones set with setValue. */
    public void fetch() {
    }

    public void e() {
        fetch();
    }

    public void loadDefaults() {
        fetch();
    }

    /** activate: values set with setValue are already active. */
    public void activate() {
    }

    public void a() {
        activate();
    }

    public void refresh() {
        activate();
    }

    /** The stand-in's own setter (tests): the value is active at once. */
    public void setValue(String key, String value) {
        h.set(key, value);
    }
}
