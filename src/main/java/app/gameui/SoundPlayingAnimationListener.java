/*
 * Plays a sound when an animation ends, but only if both the sound and effects flags given at
 * construction are true. The flags are fixed at that point, so later setting changes do not affect
 * an existing listener.
 */
package app.gameui;

import android.media.SoundPool;
import android.view.animation.Animation;

public final class SoundPlayingAnimationListener implements Animation.AnimationListener
{
    public final int soundId;
    public final boolean effectsEnabled;
    public final boolean soundEnabled;
    public final SoundPool soundPool;

    @Override
    public final void onAnimationEnd(final Animation animation) {
        if (this.soundEnabled && this.effectsEnabled) {
            // Full volume on both channels, priority 0, no looping, and normal playback rate.
            this.soundPool.play(this.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    public SoundPlayingAnimationListener(final boolean soundEnabled, final boolean effectsEnabled, final SoundPool soundPool, final int soundId) {
        this.soundEnabled = soundEnabled;
        this.effectsEnabled = effectsEnabled;
        this.soundPool = soundPool;
        this.soundId = soundId;
    }
}
