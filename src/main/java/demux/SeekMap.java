package demux;

import app.media.extractor.ResultPanel;
import app.media.extractor.SeekPoint;

/** The seek map of an input that can't be sought: every time lies at its start. */
public final class SeekMap implements app.media.extractor.SeekMap {
    public final long durationUs;

    public SeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public ResultPanel getSeekPoints(long timeUs) {
        SeekPoint start = new SeekPoint(0, 0);
        return new ResultPanel(start, start);
    }
}
