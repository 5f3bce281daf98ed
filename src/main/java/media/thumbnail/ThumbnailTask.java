/*
 * Holds the inputs for thumbnail loading, all fixed at construction: a list of items, a
 * CursorProvider for thumbnail lookups, a Glide ArrayPool and a ContentResolver.
 */
package media.thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import thumbnail.ThumbnailConfig;

public final class ThumbnailTask {
    public final CursorProvider cursorProvider;
    public final ArrayPool callback;
    public final ContentResolver resolver;
    public final List items;

    static {
        // Runs once when the class loads, building a ThumbnailConfig whose instance is not kept.
        new ThumbnailConfig(21);
    }

    public ThumbnailTask(ArrayList items, CursorProvider provider, ArrayPool callback, ContentResolver resolver) {
        this.cursorProvider = provider;
        this.callback = callback;
        this.resolver = resolver;
        this.items = items;
    }
}
