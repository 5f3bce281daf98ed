package app.lottery;

import app.media.source.SampleStream;
import decoder.DecoderInputBuffer;
import formats.FormatHolder;

/** A renderer of one track type, reading its samples from the stream it is given. */
public abstract class BaseRenderer {
    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    public SampleStream stream;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    /** Starts reading stream, whose track has the given formats, from startPositionUs. */
    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        this.stream = stream;
        onStreamChanged(formats, startPositionUs, offsetUs);
        onPositionReset(startPositionUs, false);
    }

    /** -5 with a format in the holder, -4 with a sample in the buffer, -3 when nothing was read. */
    public final int readSource(FormatHolder holder, DecoderInputBuffer buffer, int readFlags) {
        return stream.readData(holder, buffer, readFlags);
    }

    public abstract String getName();

    public abstract int supportsFormat(Format format);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void onDisabled();
}
