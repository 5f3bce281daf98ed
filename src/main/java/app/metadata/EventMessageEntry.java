/*
 * Wraps an event message as a metadata entry that can be parcelled and compared. writeToParcel
 * writes scheme, value, duration, id and data in that order, and CREATOR reads them back in that
 * same order to rebuild the message; equality compares all five fields, while the hash uses only
 * scheme, value and id.
 */
package app.metadata;

import android.os.Parcel;

import java.util.Arrays;
import java.util.Objects;

import app.lottery.Format;
import app.lottery.MediaMetadataBuilder;
import metadata.EventMessage;

/** An in-stream event message (emsg) as a metadata entry. */
public final class EventMessageEntry implements MetadataEntry {
    public static final Creator<EventMessageEntry> CREATOR = new Creator<EventMessageEntry>() {
        @Override
        public EventMessageEntry createFromParcel(Parcel in) {
            // The reads must follow writeToParcel exactly: two strings, then duration before id,
            // then the bytes; swapping the two longs would silently exchange them.
            return new EventMessageEntry(new EventMessage(in.readString(), in.readString(), in.readLong(), in.readLong(),
                    in.createByteArray()));
        }

        @Override
        public EventMessageEntry[] newArray(int size) {
            return new EventMessageEntry[size];
        }
    };

    public final EventMessage message;

    public EventMessageEntry(EventMessage message) {
        this.message = message;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        // Returns null here, and likewise for the wrapped bytes below.
        return null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    /**
     * Adds nothing to the media metadata being built.
     */
    @Override
    public void populateMediaMetadata(MediaMetadataBuilder builder) {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventMessageEntry)) {
            return false;
        }
        EventMessage that = ((EventMessageEntry) other).message;
        return Objects.equals(message.scheme, that.scheme) && Objects.equals(message.value, that.value)
                && message.duration == that.duration && message.id == that.id && Arrays.equals(message.data, that.data);
    }

    @Override
    public int hashCode() {
        // Only fields that equals also compares are hashed, so equal entries always hash alike.
        return Objects.hash(message.scheme, message.value, message.id);
    }

    @Override
    public String toString() {
        return "EMSG: scheme=" + message.scheme + ", id=" + message.id + ", value=" + message.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message.scheme);
        dest.writeString(message.value);
        dest.writeLong(message.duration);
        dest.writeLong(message.id);
        dest.writeByteArray(message.data);
    }
}
