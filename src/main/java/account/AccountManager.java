package account;

import com.google.gson.Gson;

import app.dispatch.ConfigManager;
import model.User;

/** Keeps the signed-in user in the settings, as JSON. */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public User createUser() {
        return new User();
    }

    /** The kept user, or null when none is kept. */
    public User loadUser() {
        return new Gson().fromJson(ConfigManager.getInstance().getString("user"), User.class);
    }

    /** The kept user (as loadUser). */
    public static User getUserInfo() {
        return INSTANCE.loadUser();
    }

    public void saveUser(User user) {
        ConfigManager.getInstance().put("user", new Gson().toJson(user));
    }
}
