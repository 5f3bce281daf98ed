package demux;

import app.media.extractor.TrackOutput;

/** Where an extractor puts its tracks: track returns the output of the track with this id and type. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
