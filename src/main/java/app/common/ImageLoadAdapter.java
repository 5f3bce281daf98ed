/*
 * Forwards image load events to the held ImageLoadCallback. Each event calls it with no null
 * check, so a null callback would throw.
 */
package app.common;

import imageload.ImageLoadListener;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Adapts ImageLoadListener to ImageLoadCallback, dropping the loaded resource and the
 * GlideException.
 */
public final class ImageLoadAdapter implements ImageLoadListener {

    public final ImageLoadCallback callback;

    public ImageLoadAdapter(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object resource) {
        callback.onSuccess();
    }

    @Override
    public final void onFailure(GlideException exception) {
        callback.onFailure();
    }
}
