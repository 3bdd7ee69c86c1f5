// Stand-in for Firebase Remote Config: its value getter (getString = b; "" for a key never set).
package config;

import java.util.HashMap;
import java.util.Map;

public final class ConfigValues {
    private final Map<String, String> values = new HashMap<>();

    synchronized void set(String key, String value) {
        values.put(key, value);
    }

    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public String b(String key) {
        return getString(key);
    }
}
