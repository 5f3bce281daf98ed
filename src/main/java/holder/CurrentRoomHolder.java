package holder;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import app.dispatch.ConfigManager;
import net.NetClient;

/**
 * The device's id (Android's id where the device has one, else a random id made once and kept) and the current room.
 */
public final class CurrentRoomHolder {
    /** The live room being watched. */
    public static NetClient room;

    private CurrentRoomHolder() {
    }

    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = ConfigManager.getInstance().getString("unique_id");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                ConfigManager.getInstance().put("unique_id", id);
            }
        }
        return id;
    }
}
