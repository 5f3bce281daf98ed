/*
 * Chooses the ValueStore that ApiClient reads and writes the install id through: a FileStore when
 * the process may write external storage, otherwise an AccountManager. The choice is made once in
 * the constructor and held in the final store field.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.config.ConfigBuilder;
import app.network.AccountManager;

public final class StorageSelector {
    public static StorageSelector instance;
    public static final Object LOCK = new Object();

    public final  ValueStore store;

    public StorageSelector(ConfigBuilder configBuilder) {
        ValueStore valueStore;
        configBuilder.getClass();
        PbFlag.INSTANCE.getClass();
        boolean disabled = Boolean.FALSE;
        if (!disabled) {
            Context context = configBuilder.context;
            int sdkInt = Build.VERSION.SDK_INT;
            // Below Android M the permission is granted at install, so no runtime check is made;
            // from M on it is checked for this process and uid.
            boolean hasWritePermission = sdkInt < Build.VERSION_CODES.M || context.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            if (hasWritePermission) {
                // Q and later use FileStore mode 0, and earlier versions use mode 1.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    valueStore = new FileStore(configBuilder.context, 0);
                } else {
                    valueStore = new FileStore(configBuilder.context, 1);
                }
                this.store = valueStore;
                return;
            }
        }
        valueStore = new AccountManager();
        this.store = valueStore;
    }
}
