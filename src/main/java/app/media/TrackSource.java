package app.media;

/** What the tracks of an MP4 file are read from. */
public interface TrackSource {
}
