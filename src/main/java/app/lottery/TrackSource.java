package app.lottery;

/** What the period queue reads the player's place from. */
public interface TrackSource {
}
