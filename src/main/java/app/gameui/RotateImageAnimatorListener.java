/*
 * Chains card animations. When one animator ends, the listener starts the next one and swaps the
 * image view to the named card's picture, rotated by a fixed angle. The card's drawable id comes
 * from GameAnimator.getCardImage, and the rotation uses a single matrix shared through
 * GameAnimator.
 */
package app.gameui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class RotateImageAnimatorListener extends AnimatorListenerAdapter {
    public final String cardName;
    public final ObjectAnimator animator;
    public final int rotation;
    public final ImageView imageView;
    public final Context context;

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // The next animator is started before the image is replaced, and both happen in the same
        // end callback.
        this.animator.start();
        final int imageId = GameAnimator.getCardImage(this.cardName);
        // The drawable must be a BitmapDrawable, or the cast throws.
        final Bitmap bitmap = ((BitmapDrawable) this.context.getResources().getDrawable(imageId)).getBitmap();
        final Matrix rotateMatrix = GameAnimator.rotateMatrix;
        // setRotate overwrites the whole shared matrix, so whatever an earlier use left in it does
        // not carry over.
        rotateMatrix.setRotate((float)this.rotation);
        // Builds a new filtered bitmap and leaves the source unchanged; when imageView is null,
        // the result is simply dropped.
        final Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
        if (this.imageView != null) {
            this.imageView.setImageBitmap(rotated);
        }
    }

    public RotateImageAnimatorListener(final ObjectAnimator animator, final Context context, final String cardName, final int rotation, final ImageView imageView) {
        this.animator = animator;
        this.context = context;
        this.cardName = cardName;
        this.rotation = rotation;
        this.imageView = imageView;
    }
}
