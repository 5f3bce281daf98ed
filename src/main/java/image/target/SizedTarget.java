package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

/**
 * Target that always reports Integer.MIN_VALUE as its width and height.
 */
public abstract class SizedTarget implements Target {

    public final int width;
    public final int height;
    public Request request;

    public SizedTarget() {
        // Integer.MIN_VALUE stands for the resource's original size in both dimensions.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    /**
     * Reports at once, so no callback is ever queued and removeCallback has nothing to cancel. cb
     * must also be a Glide SizeReadyCallback.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        ((com.bumptech.glide.request.target.SizeReadyCallback) cb).onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(final SizeReadyCallback cb) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
