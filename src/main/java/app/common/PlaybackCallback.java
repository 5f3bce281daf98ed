/*
 * Reports the current position, total length and buffered amount during playback, and signals once
 * playback ends.
 */
package app.common;

public interface PlaybackCallback {

    void onProgress(long current, long total, long buffered);

    void onComplete();
}
