package app.lottery;

import java.util.List;

/** A media track's format: its id, sample mime type, selection flags, language, caption channel, init data,
 * bitrates, largest sample, channels, sample rate, PCM encoding (-1: not set), crypto type (0: none) and subsample
 * offset. */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;
    public final int peakBitrate;
    public final int averageBitrate;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int cryptoType;
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData;
        peakBitrate = builder.peakBitrate;
        averageBitrate = builder.averageBitrate;
        maxInputSize = builder.maxInputSize;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        pcmEncoding = builder.pcmEncoding;
        cryptoType = builder.cryptoType;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }
}
