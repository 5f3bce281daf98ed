package playlist;

/** A media playlist. */
public final class MediaPlaylist {
}
