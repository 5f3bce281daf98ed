/*
 * Holds media metadata as a value whose equality and hash depend only on its three text fields.
 */
package app.lottery;

import java.util.Objects;

/** What is known of the media playing: its title, artist and description. */
public final class MediaMetadata {
    /**
     * All three fields are null, so any metadata built with no fields set equals EMPTY.
     */
    public static final MediaMetadata EMPTY = new MediaMetadata(null, null, null);

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence description;

    public MediaMetadata(MediaMetadataBuilder builder) {
        this(builder.title, builder.artist, builder.description);
    }

    private MediaMetadata(CharSequence title, CharSequence artist, CharSequence description) {
        this.title = title;
        this.artist = artist;
        this.description = description;
    }

    /**
     * Each field is compared with Objects.equals, so two null titles count as equal. CharSequence
     * fields compare by their own equals, which means a String and a StringBuilder holding the
     * same text are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaMetadata)) {
            return false;
        }
        MediaMetadata that = (MediaMetadata) other;
        return Objects.equals(title, that.title) && Objects.equals(artist, that.artist)
                && Objects.equals(description, that.description);
    }

    /**
     * Hashes the same three fields that equals compares, so equal metadata always has equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, artist, description);
    }
}
