/*
 * Declares the receiving side of an extractor: `initTrack` sets up output, then `startTrack`,
 * `consume`, `finish` or `reset`.
 */
package app.player.extractor;

import app.lottery.DataSourceException;
import demux.ExtractorOutput;
import util.ParsableBytes;

public interface SegmentSink {

    void initTrack(ExtractorOutput output, TrackIdGenerator idGenerator);
    void startTrack(int flags, long pesTimeUs);
    void consume(ParsableBytes buffer) throws DataSourceException;
    void finish();
    void reset();
}
