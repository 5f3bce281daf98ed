/*
 * Static helpers for the card table's animations. flyIn slides a face-down card in from the right,
 * and its CardFlyListener then calls flipCard, which turns the card on its Y axis and may play a
 * sound. dropChip adds a chip image at a random spot in a layout and animates it into place. A
 * static map from card codes such as "10H" to image resources backs getCardImage. The chip list,
 * lastAnimation and the card map are static state shared by every caller.
 */
package app.gameui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

import app.constraint.AppContextHolder;
import app.ui.holder.CardImageRegistrar;
import util.ScreenUtils;

import com.quanelin.myframe.R;

public final class GameAnimator {
   public static GameAnimator mInstance = null;

   public static void flyIn(Context context, ImageView imageView, String resultCode, SoundPool soundPool, int soundId, boolean reverse, boolean isSecond) {

      // A null view ends the call before any animation or listener is created.
      if (imageView == null) {
         return;
      }

      // Stays -1 when no WindowManager is returned, and that value is then used as the starting x
      // offset.
      int screenWidth = -1;

      WindowManager wm = (WindowManager) AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE);
      if (wm != null) {
         Point outPoint = new Point();
         // getRealSize gives the full display size in pixels, including system bars; for example,
         // a 1080x2340 display yields a width of 1080.
         wm.getDefaultDisplay().getRealSize(outPoint);
         screenWidth = outPoint.x;
      }

      // Offsets are in pixels relative to the view. The card starts one screen width to the right
      // and getScreenOffset above, then moves to its current translation.
      TranslateAnimation animation = new TranslateAnimation(screenWidth, imageView.getTranslationX(), -ScreenUtils.getScreenOffset(), imageView.getTranslationY());
      // The card back is shown during the flight; resultCode is only passed on to the flip.
      imageView.setImageResource(R.mipmap.icon_puke_return);
      // The listener calls flipCard once this 1.5-second flight ends.
      Animation.AnimationListener animationListener = new CardFlyListener(context, imageView, resultCode, soundPool, soundId, reverse, isSecond);
      animation.setDuration(1500);
      imageView.startAnimation(animation);
      animation.setAnimationListener(animationListener);
   }

   /**
    * Collects each chip view that dropChip creates, in creation order.
    */
   public static final ArrayList<ImageView> chipViews = new ArrayList<>();

   /**
    * Holds the animation of the most recently dropped chip; each dropChip call overwrites it.
    */
   public static TranslateAnimation lastAnimation;

   public static void dropChip(Context context, RelativeLayout relativeLayout, int num, SoundPool soundPool, int soundId, boolean reverse, boolean isSecond) {
      int chipImage;
      ImageView imageView = new ImageView(context);
      // nextInt(0, 3) yields 0, 1 or 2, so one case of the switch below always runs and
      // lastAnimation is set before its listener is attached.
      int random = ThreadLocalRandom.current().nextInt(0, 3);

      TranslateAnimation animation;
      // The layout must already be measured, wider than 60 pixels and taller than 130 pixels, or
      // nextInt throws because its bound is not above its origin. For example, a width of 500
      // gives x from 10 to 449.
      int xRandom = ThreadLocalRandom.current().nextInt(10, relativeLayout.getMeasuredWidth() - 50);
      int yRandom = ThreadLocalRandom.current().nextInt(10, relativeLayout.getMeasuredHeight() - 120);
      Log.i("骰子位置==", "getMeasuredHeight==" + relativeLayout.getMeasuredHeight() + ",getMeasuredWidth==" + relativeLayout.getMeasuredWidth());
      imageView.setLayoutParams(new LinearLayout.LayoutParams(50, 50));
      // Each chip value maps to its image; any value not listed leaves resource id 0.
      switch (num) {
         case 1:
            chipImage = R.mipmap.icon_chip_1;
            break;
         case 5:
            chipImage = R.mipmap.icon_chip_5;
            break;
         case 10:
            chipImage = R.mipmap.icon_chip_10;
            break;
         case 20:
            chipImage = R.mipmap.icon_chip_20;
            break;
         case 50:
            chipImage = R.mipmap.icon_chip_50;
            break;
         case 100:
            chipImage = R.mipmap.icon_chip_100;
            break;
         case 200:
            chipImage = R.mipmap.icon_chip_200;
            break;
         case 500:
            chipImage = R.mipmap.icon_chip_500;
            break;
         case 1000:
            chipImage = R.mipmap.icon_chip_1000;
            break;
         case 2000:
            chipImage = R.mipmap.icon_chip_2000;
            break;
         case 2500:
            chipImage = R.mipmap.icon_chip_2500;
            break;
         case 5000:
            chipImage = R.mipmap.icon_chip_5000;
            break;
         case 10000:
            chipImage = R.mipmap.icon_chip_10000;
            break;
         case 20000:
            chipImage = R.mipmap.icon_chip_20000;
            break;
         case 50000:
            chipImage = R.mipmap.icon_chip_50000;
            break;
         default:
            chipImage = 0;
      }
      imageView.setImageResource(chipImage);

      imageView.setX(xRandom);
      imageView.setY(yRandom);

      // The view is new and not yet measured, so both values are 0 and the animation ends at the
      // position set just above.
      int startX = imageView.getMeasuredWidth();
      int startY = imageView.getMeasuredHeight();
      switch (random) {
         case 0:
            // Starts 300 pixels to the left and getScreenOffset plus 150 below the final spot, and
            // lasts one second.
            animation = new TranslateAnimation(-300, startX, ScreenUtils.getScreenOffset()  + 150, startY);
            animation.setDuration(1000);
            lastAnimation = animation;
            imageView.startAnimation(animation);
            break;
         case 1:
            animation = new TranslateAnimation(-300, startX, ScreenUtils.getScreenOffset()  + 150, startY);
            animation.setDuration(1000);
            lastAnimation = animation;
            imageView.startAnimation(animation);
            break;
         case 2:
            animation = new TranslateAnimation(-300, startX, ScreenUtils.getScreenOffset()  + 150, startY);
            animation.setDuration(1000);
            lastAnimation = animation;
            imageView.startAnimation(animation);
            break;
      }
      chipViews.add(imageView);
      // SoundPlayingAnimationListener receives reverse and isSecond and makes the sound decision.
      lastAnimation.setAnimationListener(new SoundPlayingAnimationListener(reverse, isSecond, soundPool, soundId));
      relativeLayout.addView(imageView);
      Log.i("骰子位置==", "xRandom==" + xRandom + ",yRandom==" + yRandom);
   }

   public static final Matrix rotateMatrix = new Matrix();

   /**
    * Returns a new, filtered bitmap of the card back turned 270 degrees. The drawable must be a
    * BitmapDrawable, or the cast throws.
    */
   public static Bitmap getRotatedReturnBitmap(Context context) {
      Matrix matrix = new Matrix();
      Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon_puke_return)).getBitmap();
      matrix.setRotate(270);
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
   }

   /**
    * Unknown or null codes fall back to p13_4, the same image registered for "KD". For example,
    * "10H" gives p10_2 and "XX" gives p13_4.
    */
   public static int getCardImage(String resultCode) {
      Integer res = cardImages.get(resultCode);
      return res != null ? res : R.mipmap.p13_4;
   }

   /**
    * Filled once by the static block below; getCardImage reads it.
    */
   public static final HashMap<String, Integer> cardImages = new HashMap<>();

   static {
      // Each call passes one rank's four images, index 1 to 4, each paired with that rank's code
      // ending in S, H, C and D in that order. Ranks run 1 to 10, then J, Q and K.
      CardImageRegistrar.register(R.mipmap.p1_1, cardImages, "1S", R.mipmap.p1_2, "1H", R.mipmap.p1_3, "1C", R.mipmap.p1_4, "1D");
      CardImageRegistrar.register(R.mipmap.p2_1, cardImages, "2S", R.mipmap.p2_2, "2H", R.mipmap.p2_3, "2C", R.mipmap.p2_4, "2D");
      CardImageRegistrar.register(R.mipmap.p3_1, cardImages, "3S", R.mipmap.p3_2, "3H", R.mipmap.p3_3, "3C", R.mipmap.p3_4, "3D");
      CardImageRegistrar.register(R.mipmap.p4_1, cardImages, "4S", R.mipmap.p4_2, "4H", R.mipmap.p4_3, "4C", R.mipmap.p4_4, "4D");
      CardImageRegistrar.register(R.mipmap.p5_1, cardImages, "5S", R.mipmap.p5_2, "5H", R.mipmap.p5_3, "5C", R.mipmap.p5_4, "5D");
      CardImageRegistrar.register(R.mipmap.p6_1, cardImages, "6S", R.mipmap.p6_2, "6H", R.mipmap.p6_3, "6C", R.mipmap.p6_4, "6D");
      CardImageRegistrar.register(R.mipmap.p7_1, cardImages, "7S", R.mipmap.p7_2, "7H", R.mipmap.p7_3, "7C", R.mipmap.p7_4, "7D");
      CardImageRegistrar.register(R.mipmap.p8_1, cardImages, "8S", R.mipmap.p8_2, "8H", R.mipmap.p8_3, "8C", R.mipmap.p8_4, "8D");
      CardImageRegistrar.register(R.mipmap.p9_1, cardImages, "9S", R.mipmap.p9_2, "9H", R.mipmap.p9_3, "9C", R.mipmap.p9_4, "9D");
      CardImageRegistrar.register(R.mipmap.p10_1, cardImages, "10S", R.mipmap.p10_2, "10H", R.mipmap.p10_3, "10C", R.mipmap.p10_4, "10D");
      CardImageRegistrar.register(R.mipmap.p11_1, cardImages, "JS", R.mipmap.p11_2, "JH", R.mipmap.p11_3, "JC", R.mipmap.p11_4, "JD");
      CardImageRegistrar.register(R.mipmap.p12_1, cardImages, "QS", R.mipmap.p12_2, "QH", R.mipmap.p12_3, "QC", R.mipmap.p12_4, "QD");
      CardImageRegistrar.register(R.mipmap.p13_1, cardImages, "KS", R.mipmap.p13_2, "KH", R.mipmap.p13_3, "KC", R.mipmap.p13_4, "KD");
   }

   public static void flipCard(Context context, ImageView targetCard, String resultCode, int rotateAngle,
                                SoundPool soundPool, int soundId, boolean reverse, boolean isSecond) {
      // The first half turns the card edge-on from 0 to 90 degrees while speeding up. The second
      // half turns it from -90 back to 0 while slowing down, so the card seems to keep turning the
      // same way. Each half takes 500 ms.
      ObjectAnimator firstHalf = ObjectAnimator.ofFloat(targetCard, "rotationY", 0f, 90f);
      firstHalf.setDuration(500L);
      firstHalf.setInterpolator(new AccelerateInterpolator());
      ObjectAnimator secondHalf = ObjectAnimator.ofFloat(targetCard, "rotationY", -90f, 0f);
      secondHalf.setDuration(500L);
      secondHalf.setInterpolator(new DecelerateInterpolator());

      // Only firstHalf is started here. secondHalf, resultCode, rotateAngle and the view go to
      // RotateImageAnimatorListener, so the second half runs only if that listener starts it.
      firstHalf.addListener(new RotateImageAnimatorListener(secondHalf, context, resultCode, rotateAngle, targetCard));
      // The sound plays once as the flip begins, at full volume on both channels, priority 0, with
      // no loop and at normal rate.
      if (reverse && isSecond) {
         soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1);
      }
      firstHalf.start();
   }


   public static void startBlink(ImageView view) {

      // Fades from opaque to clear in 500 ms, then back again, without end, so one full blink
      // takes one second.
      AlphaAnimation blinkAnim = new AlphaAnimation(1.0f, 0.0f);
      blinkAnim.setDuration(500);
      blinkAnim.setInterpolator(new LinearInterpolator());
      blinkAnim.setRepeatCount(Animation.INFINITE);
      blinkAnim.setRepeatMode(Animation.REVERSE);
      view.setAnimation(blinkAnim);

   }

   /**
    * Type 1 shows the start-betting image, type 2 the stop-betting image, and types 3 to 7 the
    * settlement image; any other type leaves the current image unchanged.
    */
   public static void setGameStatusImage(int type, ImageView statusImage) {
      switch (type) {
         case 1:
            statusImage.setImageResource(R.mipmap.icon_game_start_betting);
            break;
         case 2:
            statusImage.setImageResource(R.mipmap.icon_game_stop_betting);
            break;
         case 3:
            statusImage.setImageResource(R.mipmap.icon_game_settlement);
            break;
         case 4:
            statusImage.setImageResource(R.mipmap.icon_game_settlement);
            break;
         case 5:
            statusImage.setImageResource(R.mipmap.icon_game_settlement);
            break;
         case 6:
            statusImage.setImageResource(R.mipmap.icon_game_settlement);
            break;
         case 7:
            statusImage.setImageResource(R.mipmap.icon_game_settlement);
            break;
         default:
            break;
      }
   }

   public GameAnimator() {
      new Handler();
   }

   /**
    * Creates the instance on the first call and returns that same object on every later call.
    */
   public static GameAnimator getInstance() {
      if (mInstance == null) {
         mInstance = new GameAnimator();
      }
      return mInstance;
   }
}
