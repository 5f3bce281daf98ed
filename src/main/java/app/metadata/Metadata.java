/*
 * Holds a fixed array of MetadataEntry items that can be sent through a Parcel and compared by
 * content. Parceling writes the entry count followed by each entry, and the Parcel constructor
 * reads them back in that same order. Equality and hashing both go element by element, so two
 * instances with equal entries in the same order are equal and hash alike.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import app.parcel.ParcelableCreator;

public final class Metadata implements Parcelable {
    public static final Creator<Metadata> CREATOR = new ParcelableCreator(20);
    public final MetadataEntry[] entries;

    /**
     * When called with an array argument, the varargs constructor stores that array itself, so
     * later changes to the caller's array show through.
     */
    public Metadata(MetadataEntry... metadataEntryArr) {
        this.entries = metadataEntryArr;
    }

    public Metadata(List<? extends MetadataEntry> list) {
        // Copies the list into a new array of exactly its size.
        this.entries = list.toArray(new MetadataEntry[0]);
    }

    public Metadata(Parcel parcel) {
        // Reads the count first, then restores each entry with the MetadataEntry class loader,
        // matching writeToParcel's order.
        this.entries = new MetadataEntry[parcel.readInt()];
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = this.entries;
            if (i < metadataEntryArr.length) {
                metadataEntryArr[i] = parcel.readParcelable(MetadataEntry.class.getClassLoader());
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "entries=" + Arrays.toString(this.entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Metadata.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.entries, ((Metadata) obj).entries);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        MetadataEntry[] metadataEntryArr = this.entries;
        parcel.writeInt(metadataEntryArr.length);
        for (MetadataEntry entry : metadataEntryArr) {
            parcel.writeParcelable(entry, 0);
        }
    }
}
