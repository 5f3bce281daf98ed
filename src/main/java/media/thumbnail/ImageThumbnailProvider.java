/*
 * Looks up the file path column of image thumbnails in the MediaStore, matching the image id taken
 * from the given Uri.
 */
package media.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailProvider implements CursorProvider {
    public static final String[] DATA_PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public ImageThumbnailProvider(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        // The Uri's last path segment is used as the image id, so the Uri must end with that id;
        // the result may be null, as ContentResolver.query allows.
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }
}
