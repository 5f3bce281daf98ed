/*
 * Contract for fetching a Cursor of thumbnail rows for a media Uri.
 */
package media.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor query(Uri uri);
}
