package demux;

import app.media.extractor.SeekMap;
import app.media.extractor.TrackOutput;

/**
 * Where an extractor puts its tracks: track returns the output of the track with this id and type; endTracks says
 * that all tracks are known, and seekMap gives where times lie in the input.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
