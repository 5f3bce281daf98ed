/*
 * Rebuilds parcelled objects for a creator kind fixed at construction; only kind 20, a Metadata,
 * is supported, and any other kind throws on read.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.metadata.Metadata;

/** Reads a parcelled object back; kind 20 reads a Metadata. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 20) {
            throw new IllegalArgumentException("No creator of kind " + kind);
        }
        return new Metadata(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Makes a Metadata array whatever the kind.
        return new Metadata[size];
    }
}
