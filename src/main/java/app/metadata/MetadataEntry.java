/*
 * A single parcelable metadata item. When it wraps another format, the renderer decodes its bytes;
 * otherwise it fills a MediaMetadataBuilder.
 */
package app.metadata;

import android.os.Parcelable;

import app.lottery.Format;
import app.lottery.MediaMetadataBuilder;

public interface MetadataEntry extends Parcelable {
    Format getWrappedMetadataFormat();

    byte[] getWrappedMetadataBytes();

    void populateMediaMetadata(MediaMetadataBuilder builder);
}
