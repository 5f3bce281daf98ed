package account;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.api.RoomInfo;
import bean.JoinedRoomInfo;

import app.dispatch.ConfigManager;
import model.User;

/** Keeps the signed-in user in the settings, as JSON; and the live room being watched. */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    /** The detail of the live room being watched, or null. */
    public static RoomInfo currentRoom;

    public static RoomInfo getCurrentRoom() {
        return currentRoom;
    }

    /** The signed-in user (as loadUser). */
    public static User getSession() {
        return INSTANCE.loadUser();
    }

    /** The paid rooms whose fee dialog was shown, kept under "payfee" (null when none). */
    public List<JoinedRoomInfo> getJoinedRooms() {
        return new Gson().fromJson(ConfigManager.getInstance().getString("payfee"), new TypeToken<List<JoinedRoomInfo>>() {
        }.getType());
    }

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
