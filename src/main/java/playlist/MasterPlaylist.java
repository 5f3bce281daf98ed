package playlist;

/** A master playlist. */
public final class MasterPlaylist {
}
