package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

/**
 * Something a resource can be loaded into; it holds its request and reports its size.
 */
public interface Target extends LifecycleListener {

    void setRequest(Request request);

    /**
     * Implementations call the callback at once or after layout; removeCallback withdraws a
     * pending wait.
     */
    void getSize(SizeReadyCallback cb);

    Request getRequest();

    void removeCallback(SizeReadyCallback cb);

    void onLoadStarted(Drawable placeholder);

    void onLoadCleared(Drawable placeholder);

    void onResourceReady(Object resource);

    void onLoadFailed(Drawable errorDrawable);
}
