/*
 * Turns a byte stream that may arrive in arbitrary chunks into AC-4 samples, using a three-state
 * machine whose fields persist between consume calls, so a sync word, header or frame can span
 * several chunks. In state 0 it scans for 0xAC followed by 0x40 or 0x41. In state 1 it gathers a
 * 16-byte header, parses it and writes those bytes to the track. In state 2 it writes the rest of
 * the frame, then commits the sample and moves the clock forward by the frame's duration.
 * initTrack must run before consume, because consume writes to the track output that initTrack
 * sets.
 */
package app.player.extractor;

import app.lottery.Format;
import app.lottery.FormatBuilder;
import app.media.extractor.TrackOutput;
import demux.ExtractorOutput;
import util.ParsableBytes;

/**
 * Reads an AC-4 elementary stream: finds each sync frame (0xAC40, or 0xAC41 with a 2-byte CRC), reads its size and
 * sample rate and frame rate from the header, and writes each frame to the track as one key-frame sample.
 */
public final class PayloadReader implements SegmentSink {
    /** Samples per frame by frame rate index (48 kHz; index 13 is 44.1 kHz). */
    private static final int[] SAMPLE_COUNT = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * The whole header is buffered before parseHeader runs, and these bytes count toward each
     * sample's size.
     */
    private static final int HEADER_SIZE = 16;

    public final String language;
    private final byte[] header = new byte[HEADER_SIZE];
    private String formatId;
    private TrackOutput output;
    private Format format;
    // 0 = finding the sync word, 1 = reading the header, 2 = reading the frame
    private int state;
    private int bytesRead;
    /**
     * Holds the previous byte, so a sync word whose two bytes fall in different chunks is still
     * found.
     */
    private int lastByte;
    private int sampleSize;
    private long sampleDurationUs;
    private long timeUs;

    public PayloadReader(String language) {
        this.language = language;
    }

    @Override
    public void initTrack(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.formatId;
        // The track is created under the newly generated id with track type 1.
        output = extractorOutput.track(idGenerator.trackId, 1);
    }

    @Override
    public void startTrack(int flags, long pesTimeUs) {
        timeUs = pesTimeUs;
    }

    @Override
    public void consume(ParsableBytes data) {
        while (data.bytesLeft() > 0) {
            if (state == 0) {
                int b = data.readUnsignedByte();
                if (lastByte == 0xAC && (b == 0x40 || b == 0x41)) {
                    header[0] = (byte) 0xAC;
                    header[1] = (byte) b;
                    bytesRead = 2;
                    state = 1;
                    // Cleared so the 0xAC of this sync word cannot pair with a later byte once
                    // this frame has ended.
                    lastByte = 0;
                } else {
                    lastByte = b;
                }
            } else if (state == 1) {
                int count = Math.min(data.bytesLeft(), HEADER_SIZE - bytesRead);
                data.readBytes(header, bytesRead, count);
                bytesRead += count;
                if (bytesRead == HEADER_SIZE) {
                    parseHeader();
                    ParsableBytes headerData = new ParsableBytes();
                    headerData.wrap(HEADER_SIZE, header);
                    // The header bytes were already read out of data, so they are written from the
                    // buffer first, ahead of the frame's remaining bytes.
                    output.sampleData(HEADER_SIZE, headerData);
                    state = 2;
                }
            } else {
                // bytesRead already includes the 16 header bytes, so this copies only what is left
                // of the frame.
                int count = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                output.sampleData(count, data);
                bytesRead += count;
                if (bytesRead == sampleSize) {
                    // Flag 1 marks a key frame; the sample's size is the whole frame, header
                    // included.
                    output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                    timeUs += sampleDurationUs;
                    state = 0;
                }
            }
        }
    }

    private void parseHeader() {
        ParsableBits bits = new ParsableBits(header, HEADER_SIZE);
        int syncWord = bits.readBits(16);
        int frameSize = bits.readBits(16);
        int headerSize = 4;
        // A 16-bit size of 0xFFFF escapes to a 24-bit size, which makes the size fields 7 bytes
        // long instead of 4.
        if (frameSize == 0xFFFF) {
            frameSize = bits.readBits(24);
            headerSize += 3;
        }
        frameSize += headerSize;
        // For example, a size field of 1000 gives 1004 after 0xAC40 and 1006 after 0xAC41, whose
        // two CRC bytes are added.
        if (syncWord == 0xAC41) {
            frameSize += 2;
        }
        int bitstreamVersion = bits.readBits(2);
        if (bitstreamVersion == 3) {
            bits.skipBits(2);
        }
        bits.skipBits(10);
        if (bits.readBits(1) == 1 && bits.readBits(3) > 0) {
            bits.skipBits(2);
        }
        int sampleRate = bits.readBits(1) == 1 ? 48000 : 44100;
        int frameRateIndex = bits.readBits(4);
        int sampleCount = 0;
        // A rate and index that do not match leave sampleCount at 0, so the duration is 0 and
        // timestamps stop advancing.
        if (sampleRate == 44100 && frameRateIndex == 13 || sampleRate == 48000 && frameRateIndex < 13) {
            sampleCount = SAMPLE_COUNT[frameRateIndex];
        }
        // Keeps the frame at least header-sized, so the count read in state 2 is never negative.
        sampleSize = Math.max(frameSize, HEADER_SIZE);
        // For example, index 7 at 48000 Hz gives 960 * 1000000 / 48000 = 20000 µs.
        sampleDurationUs = sampleCount * 1000000L / sampleRate;
        // A format is sent for the first header and again only when the sample rate changes.
        if (format == null || format.sampleRate != sampleRate) {
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.sampleMimeType = "audio/ac4";
            builder.channelCount = 2;
            builder.sampleRate = sampleRate;
            builder.language = language;
            format = new Format(builder);
            output.format(format);
        }
    }

    @Override
    public void finish() {
    }

    @Override
    public void reset() {
        // timeUs and format are kept; only the scanning state is cleared.
        state = 0;
        bytesRead = 0;
        lastByte = 0;
    }
}
