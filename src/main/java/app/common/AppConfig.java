package app.common;

import app.dispatch.ConfigManager;

/**
 * The app's kept settings by number: 0 is the login token.
 */
public final class AppConfig {
    private static final String[] KEYS = {"token"};

    private AppConfig() {
    }

    public static String getSetting(int index) {
        return ConfigManager.getInstance().getString(KEYS[index]);
    }
}
