package app.webview2;

import android.os.Bundle;

/**
 * 动态授权结果的回调
 */
public interface PermissionResultListener {

    /**
     * Receives the permissions asked for, their grant results and extra data.
     */
    void onRequestPermissionsResult(String[] permissions, int[] grantResults, Bundle extras);
}
