package bean;

/**
 * A price range of the gold market's buy list: its label and bounds (MarketToBuyFragment's range chips).
 */
public class PlaybackError {
    private final String name;
    private final int min;
    private final int max;

    public PlaybackError(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }

    public String getName() {
        return name;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
