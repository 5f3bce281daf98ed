package app.lottery;

import decoder.DecoderStats;

/** Told on its handler's thread that a renderer was disabled, with that renderer's decoder counts. */
public interface PlaybackListener {
    void onDisabled(DecoderStats stats);
}
