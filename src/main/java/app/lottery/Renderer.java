package app.lottery;

/** A player's current place: its timeline, the period in it, and the ad it plays. */
public interface Renderer {
    Timeline getTimeline();

    int getWindowIndex();

    boolean isPlayingAd();

    long getContentPositionUs();

    int getAdGroupIndex();

    int getAdIndexInAdGroup();
}
