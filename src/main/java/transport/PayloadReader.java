package transport;

import app.player.extractor.TrackIdGenerator;
import demux.ExtractorOutput;
import util.ParsableBytes;
import util.TimestampAdjuster;

/** Reads the sections of one transport-stream PID: set up once, then handed each section's data. */
public interface PayloadReader {
    void initReader(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(ParsableBytes sectionData);
}
