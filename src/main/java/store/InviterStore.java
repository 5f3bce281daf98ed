package store;

import app.dispatch.ConfigManager;

/**
 * Keeps the inviter code and hands out the kept token for the inviter requests.
 */
public final class InviterStore {
    private InviterStore() {
    }

    public static void saveInviterCode(String code) {
        ConfigManager.getInstance().put("inviter_code", code);
    }

    public static String getToken() {
        return ConfigManager.getInstance().getString("token");
    }
}
