/*
 * Builds a ModelLoaderFactory for a Context whose data class is chosen by the constructor's int,
 * so r = 2 or r = 0 both yield ParcelFileDescriptor.
 */
package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import app.factory.ModelLoaderFactory;

public final class StreamOrFdLoaderFactory extends ModelLoaderFactory {

    // 1 selects InputStream data, any other value ParcelFileDescriptor
    public StreamOrFdLoaderFactory(Context context, int r) {
        super(context, r == 1 ? InputStream.class : ParcelFileDescriptor.class);
    }
}
