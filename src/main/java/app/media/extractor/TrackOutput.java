package app.media.extractor;

import app.lottery.Format;

/** Receives one track's output; format gives the track's format. */
public interface TrackOutput {
    void format(Format format);
}
