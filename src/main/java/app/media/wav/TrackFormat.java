package app.media.wav;

/** A WAV file's format chunk: the format type, channels, sample rate, bytes per second, block size, bits per sample and extra data. */
public final class TrackFormat {
    public final int formatType;
    public final int channelCount;
    public final int sampleRate;
    public final int averageBytesPerSecond;
    public final int blockSize;
    public final int bitsPerSample;
    public final Object extraData;

    public TrackFormat(int formatType, int channelCount, int sampleRate, int averageBytesPerSecond, int blockSize,
            int bitsPerSample, byte[] extraData) {
        this.formatType = formatType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
