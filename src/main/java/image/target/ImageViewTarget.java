/*
 * Shows a load's placeholder, result or error drawable in an ImageView and keeps the load's
 * Request in the view's tag. getSize reports the size at once when both dimensions are usable;
 * otherwise it queues the callback in preDrawHelper and registers one PreDrawListener, which
 * onLoadCleared removes again along with the queue. An Animatable result is started when it is
 * shown, then stopped and restarted through onStop and onStart.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

import checks.ThreadChecks;
import com.bumptech.glide.request.Request;
import sizing.PreDrawListener;

import com.bumptech.glide.R;

/**
 * Target that shows a Bitmap or Drawable in an {@link ImageView} and keeps its request in the
 * view's tag.
 */
public abstract class ImageViewTarget extends BaseTarget {

    /**
     * Typed as View, so every drawing call casts it back to ImageView; the constructor only
     * accepts an ImageView, which keeps those casts valid.
     */
    public final View view;
    public final PreDrawHelper preDrawHelper;
    /**
     * The shown resource when it is Animatable, otherwise null; setResource keeps it current, and
     * onStart, onStop and onLoadCleared act on it.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        ThreadChecks.assertMainThread(view);
        this.view = view;
        preDrawHelper = new PreDrawHelper(view);
    }

    @Override
    public final void removeCallback(final SizeReadyCallback cb) {
        // Only drops a callback still waiting in the queue; one already answered by getSize was
        // never added, so nothing changes.
        preDrawHelper.callbacks.remove(cb);
    }

    @Override
    public final void setRequest(Request request) {
        // Keeping the request in the view's own tag under a fixed id ties it to the view, so
        // getRequest on any target for this view reads the same request.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        Request request = null;
        // An empty tag means no request; any other object in this tag slot makes the method throw
        // rather than return it.
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is"
                        + " targeting");
            }
        }
        return request;
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Resets to no resource first, so animatable becomes null before the placeholder replaces
        // the image.
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        PreDrawHelper helper = preDrawHelper;
        ViewTreeObserver viewTreeObserver = helper.view.getViewTreeObserver();
        // ViewTreeObserver throws IllegalStateException when used after it is no longer alive, so
        // removal is skipped then.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(helper.preDrawListener);
        }
        // Clearing the field lets a later getSize register a fresh listener.
        helper.preDrawListener = null;
        helper.callbacks.clear();
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onResourceReady(Object resource) {
        setResource(resource);
    }

    /**
     * Shows the resource as a Bitmap (type 0) or Drawable and starts it when it is animatable.
     *
     * @param resource the resource to show, or null
     */
    public final void setResource(Object resource) {
        // The image type comes from ImageTypedTarget, so the target must be one; type 0 needs a
        // Bitmap, any other type a Drawable, or the cast throws.
        switch (((ImageTypedTarget) this).imageType) {
            case 0:
                ((ImageView) view).setImageBitmap((Bitmap) resource);
                break;
            default:
                ((ImageView) view).setImageDrawable((Drawable) resource);
                break;
        }
        // Starting here means an animation plays as soon as it is shown; a resource that is not
        // Animatable clears the old reference.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        PreDrawHelper helper = preDrawHelper;
        int width = helper.getTargetWidth();
        int height = helper.getTargetHeight();
        // A dimension is usable when it is positive or Integer.MIN_VALUE (original size)
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            ((com.bumptech.glide.request.target.SizeReadyCallback) cb).onSizeReady(width, height);
        } else {
            // Width 0 means the view is not measured yet, so the callback waits; Integer.MIN_VALUE
            // or 200 would be reported at once. The contains check keeps a callback from being
            // queued twice.
            ArrayList callbacks = helper.callbacks;
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // The field stays set until onLoadCleared, so repeated calls share one listener.
            if (helper.preDrawListener == null) {
                helper.view.getViewTreeObserver().addOnPreDrawListener(helper.preDrawListener = new PreDrawListener(helper));
            }
        }
    }

    @Override
    public final String toString() {
        // Prints "Target for: " followed by the view's own string form.
        return getDescription();
    }

    public final String getDescription() {
        return "Target for: " + view;
    }


}
