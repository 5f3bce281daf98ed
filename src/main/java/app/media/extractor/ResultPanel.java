package app.media.extractor;

/** The seek points around a time: first at or before it, second after it (the same point when it is exact). */
public final class ResultPanel {
    public final SeekPoint first;
    public final SeekPoint second;

    public ResultPanel(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
