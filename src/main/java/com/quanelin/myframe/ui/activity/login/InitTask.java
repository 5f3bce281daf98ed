package com.quanelin.myframe.ui.activity.login;

import device.DeviceInfo;

/**
 * The login screen's start work off the main thread: kind 1 keeps the device id, then sets up the background video
 * on the main thread.
 */
public final class InitTask implements Runnable {
    public final int kind;
    public final LoginActivity activity;

    public InitTask(int kind, LoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.deviceInfo = new DeviceInfo(activity.getApplicationContext(), activity.getFilesDir());
        activity.getDeviceNo();
        activity.runOnUiThread(activity::setupVideo);
    }
}
