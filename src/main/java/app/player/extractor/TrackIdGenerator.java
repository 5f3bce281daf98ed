package app.player.extractor;

/** Hands out track ids: the first id, then each next one increment further; formatId is the id as text. */
public final class TrackIdGenerator {
    private final int firstTrackId;
    private final int increment;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
