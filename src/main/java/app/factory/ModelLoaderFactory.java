package app.factory;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.loader.UriModelLoader;

/** Makes the media Uri loader for one data class, on the Uri loaders that Glide's registry holds for it. */
public abstract class ModelLoaderFactory<Data> implements com.bumptech.glide.load.model.ModelLoaderFactory<Uri, Data> {
    public final Context context;
    public final Class<Data> dataClass;

    public ModelLoaderFactory(Context context, Class<Data> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public ModelLoader<Uri, Data> build(MultiModelLoaderFactory multiFactory) {
        return new UriModelLoader<>(context, multiFactory.build(Uri.class, dataClass),
                multiFactory.build(Uri.class, dataClass), dataClass);
    }

    @Override
    public void teardown() {
    }
}
