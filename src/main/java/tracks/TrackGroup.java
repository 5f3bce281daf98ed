package tracks;

/** A group of tracks of the same content. */
public final class TrackGroup {
}
