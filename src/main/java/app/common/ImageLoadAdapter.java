package app.common;

import imageload.ImageLoadListener;
import loading.LoadException;

/**
 * Adapts ImageLoadListener to ImageLoadCallback, dropping the loaded resource and the
 * LoadException.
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
    public final void onFailure(LoadException exception) {
        callback.onFailure();
    }
}
