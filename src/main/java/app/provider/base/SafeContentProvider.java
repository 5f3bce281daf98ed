/*
 * Base content provider whose data operations do no work: delete and update report 0 rows, while
 * getType, insert and query return null. Each operation first passes the uri to
 * CurrentRoomHolder.checkNotNullParameter and then calls denyUriGrantIfNeeded. On API levels 26 to
 * 28, that method throws SecurityException unless the calling package is this provider's own
 * package.
 */
package app.provider.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import checks.CurrentRoomHolder;

public abstract class SafeContentProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        CurrentRoomHolder.checkNotNullParameter(uri, "uri");
        denyUriGrantIfNeeded();
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        CurrentRoomHolder.checkNotNullParameter(uri, "uri");
        denyUriGrantIfNeeded();
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        CurrentRoomHolder.checkNotNullParameter(uri, "uri");
        denyUriGrantIfNeeded();
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        CurrentRoomHolder.checkNotNullParameter(uri, "uri");
        denyUriGrantIfNeeded();
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        CurrentRoomHolder.checkNotNullParameter(uri, "uri");
        denyUriGrantIfNeeded();
        return 0;
    }

    public final void denyUriGrantIfNeeded() {
        // O is API 26 and Q is API 29, so the check runs only on 26, 27 and 28; below 26 or from
        // 29 on, every call passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // A null calling package skips the comparison and goes straight to the exception.
            String pkg = getCallingPackage();
            String contextPkg = null;
            if (pkg != null) {
                // With no Context, contextPkg stays null and the caller is compared against null.
                Context context = getContext();
                if (context != null) {
                    contextPkg = context.getPackageName();
                }
                if (CurrentRoomHolder.areEqual(pkg, contextPkg)) {
                    return;
                }
            }
            throw new SecurityException("Provider does not allow Uri permissions to be granted");
        }
    }
}
