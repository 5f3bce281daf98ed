/*
 * Collects a Format's fields, which Format's constructor copies one by one. Most int fields start
 * at -1, meaning not set.
 */
package app.lottery;

import java.util.List;

/** The fields of a Format being built (-1: not set). */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List<byte[]> initializationData;
    public int peakBitrate = -1;
    public int averageBitrate = -1;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int cryptoType;
    /**
     * Unlike the int fields, the offset starts at Long.MAX_VALUE; cryptoType and selectionFlags
     * start at 0.
     */
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
