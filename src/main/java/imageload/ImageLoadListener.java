package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Told how an image load ended: the loaded resource, or the reason it failed. Glide's request calls it as its listener.
 */
public interface ImageLoadListener extends RequestListener<Drawable> {
    void onSuccess(Object resource);

    void onFailure(GlideException exception);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onFailure(e);
        return false;
    }

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        onSuccess(resource);
        return false;
    }
}
