package imageload;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Told how an image load ended: the loaded resource, or the reason it failed.
 */
public interface ImageLoadListener {
    void onSuccess(Object resource);

    void onFailure(GlideException exception);
}
