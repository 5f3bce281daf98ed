package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;

/** Keeps the background video's player and plays it in a loop. */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LoginActivity activity;

    public VideoPreparedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.mediaPlayer = mp;
        mp.setLooping(true);
        if (activity.videoview != null) {
            activity.videoview.start();
        }
    }
}
