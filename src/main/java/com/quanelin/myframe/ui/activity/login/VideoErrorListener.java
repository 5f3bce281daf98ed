package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;

/** A background video that can't play is left out quietly: the screen works without it. */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final LoginActivity activity;

    public VideoErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.mediaPlayer = null;
        return true;
    }
}
