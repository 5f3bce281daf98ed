/*
 * Lets Glide load a media Uri by handing it to one of two Uri loaders and then passing every call
 * on to the fetcher that loader builds. With legacy external storage, the media store is queried
 * for the file path and the primary loader receives a file Uri. Otherwise, the fallback loader
 * receives the Uri itself, asking for the original media when ACCESS_MEDIA_LOCATION has been
 * granted. cancel and cleanup act on that inner fetcher once loadData has set it.
 */
package app.loader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Fetches a media Uri's data: with legacy storage through the primary loader, from the file the media store names;
 * else through the fallback loader, from the original Uri when media locations may be read.
 */
public final class UriLoadDataFetcher<Data> implements DataFetcher<Data> {
    private final Context context;
    private final ModelLoader<Uri, Data> primaryLoader;
    private final ModelLoader<Uri, Data> fallbackLoader;
    private final Uri uri;
    private final int width;
    private final int height;
    private final Options options;
    private final Class<Data> dataClass;
    /**
     * Volatile because cancel may run on another thread while loadData is still building the inner
     * fetcher.
     */
    private volatile boolean cancelled;
    /**
     * Null until loadData has built load data, so cleanup and cancel do nothing to it before then.
     */
    private volatile DataFetcher<Data> delegate;

    public UriLoadDataFetcher(Context context, ModelLoader<Uri, Data> primaryLoader, ModelLoader<Uri, Data> fallbackLoader,
            Uri uri, int width, int height, Options options, Class<Data> dataClass) {
        this.context = context;
        this.primaryLoader = primaryLoader;
        this.fallbackLoader = fallbackLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
        try {
            // Only the legacy branch queries the media store, and that query is the only source of
            // the FileNotFoundException caught below.
            ModelLoader.LoadData<Data> data = Environment.isExternalStorageLegacy()
                    ? primaryLoader.buildLoadData(Uri.fromFile(queryForFile()), width, height, options)
                    : fallbackLoader.buildLoadData(context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION)
                            == PackageManager.PERMISSION_GRANTED ? MediaStore.setRequireOriginal(uri) : uri,
                            width, height, options);
            // A loader may return null load data for a Uri it cannot handle; the caller is then
            // told of the failure instead of being left waiting.
            if (data == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            delegate = data.fetcher;
            // A cancel that came before delegate was set could only raise the flag, so the flag is
            // checked again here and the new fetcher is cancelled rather than started.
            if (cancelled) {
                cancel();
            } else {
                delegate.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    /**
     * Reads the DATA column of the Uri's first media store row as a file path; a missing cursor or
     * an empty result throws FileNotFoundException. The cursor is closed by try-with-resources on
     * every path.
     */
    private File queryForFile() throws FileNotFoundException {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            return new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
        }
    }

    @Override
    public void cleanup() {
        if (delegate != null) {
            delegate.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (delegate != null) {
            delegate.cancel();
        }
    }

    @Override
    public Class<Data> getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
