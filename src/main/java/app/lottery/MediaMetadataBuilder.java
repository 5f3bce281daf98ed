package app.lottery;

/** The fields of a MediaMetadata being built, starting from another's. */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence description;

    public MediaMetadataBuilder(MediaMetadata from) {
        title = from.title;
        artist = from.artist;
        description = from.description;
    }
}
