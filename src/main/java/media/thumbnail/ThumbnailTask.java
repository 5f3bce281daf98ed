package media.thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import imaging.ThumbnailCallback;

import loader.ThumbnailConfig;

/**
 * Holds the items and collaborators; items keeps the caller's list itself, not a copy.
 */
public final class ThumbnailTask {
    public final CursorProvider cursorProvider;
    public final ThumbnailCallback callback;
    public final ContentResolver resolver;
    public final List items;

    static {
        new ThumbnailConfig(21);
    }

    public ThumbnailTask(ArrayList arrayList, CursorProvider provider, ThumbnailCallback callback, ContentResolver resolver) {
        this.cursorProvider = provider;
        this.callback = callback;
        this.resolver = resolver;
        this.items = arrayList;
    }
}
