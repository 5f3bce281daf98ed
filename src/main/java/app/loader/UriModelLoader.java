package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import app.constraint.AppContextHolder;

/**
 * ModelLoader for media Uris on Android Q and later; the fetcher is given both wrapped loaders.
 *
 * @param <Data> The type of data that will be decoded from the model.
 */
public final class UriModelLoader<Data> implements ModelLoader<Uri, Data> {
    public final Context appContext;
    public final Class<Data>   dataClass;
    public final ModelLoader<Uri, Data> primaryLoader;
    public final ModelLoader<Uri, Data> fallbackLoader;

    public UriModelLoader(Context context, ModelLoader<Uri, Data> primaryLoader, ModelLoader<Uri, Data> fallbackLoader, Class<Data> dataClass) {

        // Keeping the application context means this loader does not keep the calling Activity or
        // Service alive.
        this.appContext = context.getApplicationContext();//获取Application的Context

        this.primaryLoader  = primaryLoader;
        this.fallbackLoader = fallbackLoader;

        this.dataClass = dataClass;
    }

    /**
     * Builds the load data for a Uri.
     */
    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        ObjectKey parcelDescriptor = new ObjectKey(model);
        // A new fetcher is built for each load and gets both wrapped loaders along with the size,
        // options and data class.
        UriLoadDataFetcher<Data> loadDataFetcher = new UriLoadDataFetcher<>(appContext, primaryLoader, fallbackLoader, model, width, height, options, dataClass);
        return new LoadData<>(parcelDescriptor, loadDataFetcher);
    }

    /**
     * Handles media Uris on Android Q and later.
     */
    @Override
    public boolean handles(Uri model) {
        // Both checks must pass, so below Android Q this loader claims no Uri, not even a media
        // one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AppContextHolder.isMediaUri(model);
    }
}
