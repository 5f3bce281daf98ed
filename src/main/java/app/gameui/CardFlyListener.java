/*
 * Chains a card's fly-in animation to its flip. When the translate animation ends, the listener
 * calls GameAnimator.flipCard with the stored card view, code, angle and sound settings.
 * GameAnimator.flyIn creates one listener per card and attaches it to that card's animation.
 */
package app.gameui;

import android.content.Context;
import android.media.SoundPool;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class CardFlyListener implements Animation.AnimationListener {
   public final Context context;
   public final ImageView cardView;
   public final String cardKey;
   /**
    * Always 270, set in the constructor rather than passed in; flipCard receives it as
    * rotateAngle.
    */
   public final int rotation;
   public final SoundPool soundPool;
   public final int soundId;
   public final boolean playSound;
   public final boolean flipOnEnd;

   /**
    * Start and repeat events need no handling; only the end of the fly-in triggers work.
    */
   @Override
   public final void onAnimationStart(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // playSound and flipOnEnd reach flipCard's reverse and isSecond; sound plays only when both
      // are true.
      GameAnimator.flipCard(this.context, this.cardView, this.cardKey, this.rotation, this.soundPool, this.soundId, this.playSound, this.flipOnEnd);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   public CardFlyListener(Context context, ImageView cardView, String cardKey, SoundPool soundPool, int soundId, boolean playSound, boolean flipOnEnd) {
      this.context = context;
      this.cardView = cardView;
      this.cardKey = cardKey;
      this.rotation = 270;
      this.soundPool = soundPool;
      this.soundId = soundId;
      this.playSound = playSound;
      this.flipOnEnd = flipOnEnd;
   }
}
