package app.player.extractor;

import java.io.IOException;

import app.media.extractor.ExtractorInput;
import seek.TimestampSearchResult;

/** Finds, in a window of the input, where a target timestamp lies; told when a seek has finished. */
public interface TimestampSeeker {
    TimestampSearchResult seekToPosition(ExtractorInput input, long targetTimestamp) throws IOException;

    void writeEmptyBox();
}
