/*
 * Keeps the volume, track and playing state for background music, and builds a MediaPlayer from
 * the bundled asset "main_bgm.mp3". createPlayer opens the asset's file descriptor and uses its
 * offset and length as the data source. It then prepares the player synchronously and applies the
 * stored channel volumes.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

public final class BackgroundMusic {

    public MediaPlayer player;
    public final Context context;

    public float leftVolume, rightVolume;
    public String currentTrack;
    public boolean playing;

    public BackgroundMusic(Context context) {
        this.context = context;
        // Both channels start at half volume. createPlayer reads these fields only when it builds
        // a player, so a later change does not reach a player that already exists.
        leftVolume = 0.5f;
        rightVolume = 0.5f;
        player = null;
        playing = false;
        currentTrack = null;
    }

    public final MediaPlayer createPlayer() {
        try {
            // A failure at any step below is logged and returns null, so callers must check the
            // result.
            AssetFileDescriptor afd = context.getAssets().openFd("main_bgm.mp3");
            MediaPlayer p = new MediaPlayer();
            p.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            p.prepare();
            p.setVolume(leftVolume, rightVolume);
            return p;
        } catch (Exception e) {
            Log.e("Bg_Music", "error: " + e.getMessage(), e);
            return null;
        }
    }
}
