package device;

import android.content.Context;

import java.io.File;

/** Where the login screen keeps the device id: its context and the folder of the id file. */
public final class DeviceInfo {
    public Context context;
    public File storageFile;

    public DeviceInfo(Context context, File storageFile) {
        this.context = context;
        this.storageFile = storageFile;
    }
}
