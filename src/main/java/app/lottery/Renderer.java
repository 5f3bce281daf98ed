package app.lottery;

import app.util.ListenerSet;

/**
 * A player: its current place (timeline, period, ad) and what it knows of the media playing (mediaMetadata as its
 * renderers report it, staticMetadata as last told to its listeners).
 */
public abstract class Renderer {
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public MediaMetadata staticMetadata;
    public final ListenerSet listeners = new ListenerSet();

    public abstract Timeline getTimeline();

    public abstract int getWindowIndex();

    public abstract boolean isPlayingAd();

    public abstract long getContentPositionUs();

    public abstract int getAdGroupIndex();

    public abstract int getAdIndexInAdGroup();

    /** The metadata to tell listeners: what the renderers reported. */
    public MediaMetadata buildMediaMetadata() {
        return mediaMetadata;
    }
}
