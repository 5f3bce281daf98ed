/*
 * Wraps SharedPreferences opened in private mode from the application instance: getInstance opens
 * the file named config, and forKey opens any other. Each call builds a new wrapper, and writes
 * use apply, so they are saved in the background.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanelin.myframe.MyApplication;

/**
 * Kept settings: getInstance() is the app's default store, forKey(name) a named one.
 */
public final class ConfigManager {
    private final SharedPreferences preferences;

    private ConfigManager(String name) {
        preferences = MyApplication.app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static ConfigManager getInstance() {
        return new ConfigManager("config");
    }

    public static ConfigManager forKey(String name) {
        return new ConfigManager(name);
    }

    public String getString(String key) {
        // A missing key reads as the empty string, never null.
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
