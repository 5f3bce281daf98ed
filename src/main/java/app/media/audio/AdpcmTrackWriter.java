/*
 * Decodes IMA ADPCM blocks, one 4-bit code per sample, into interleaved 16-bit little-endian PCM
 * and sends it to a track sink in packets of about a tenth of a second. The constructor checks the
 * block layout against the frame count stored in the format's extra data, then builds the raw PCM
 * output format; outputSeekMap is where the sink receives that format. Each read call fills whole
 * blocks, decodes them, writes the bytes to the sink and emits sample metadata through flushBytes.
 * read and flushBytes share the pending-byte and frame counters, which seek resets.
 */
package app.media.audio;

import android.media.AudioFormat;

import java.io.IOException;

import app.media.extractor.ExtractorInput;
import demux.ExtractorOutput;
import app.media.extractor.TrackOutput;

import app.media.wav.TrackFormat;

import app.lottery.DataSourceException;
import app.lottery.Format;
import app.lottery.FormatBuilder;

import util.Constants;
import util.ParsableBytes;

public final class AdpcmTrackWriter implements BlockReader {

  /**
   * Step-index change for each 4-bit code; the sign bit is ignored, so codes 0-3 and 8-11 lower
   * the index by one and larger magnitudes raise it by 2 to 8.
   */
  public static final int[] INDEX_ADJUST_TABLE =
      new int[] {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};
  /**
   * Quantizer step sizes for step indices 0 to 88; every index is clamped into that range before
   * lookup.
   */
  public static final int[] STEP_SIZE_TABLE =
      new int[] {
        7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66,
        73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408,
        449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
        2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630,
        9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794,
        32767
      };

  /**
   * Target frames per output packet, and the pending-frame threshold at which read flushes
   * metadata.
   */
  public final int framesPerPacket;
  public final TrackFormat trackFormat;
  public final TrackOutput sink;
  public final ExtractorOutput trackOutput;
  public final int framesPerBlock;
  /**
   * Raw block bytes waiting to be decoded, sized for the whole blocks of one packet; bufferFill
   * counts its valid bytes.
   */
  public final byte[] inputBuffer;
  /**
   * Decoded PCM from one read call, interleaved by channel with two bytes per sample.
   */
  public final ParsableBytes decodedBuffer;
  public final Format sampleQueue;

  public int bufferFill;
  public long startTimeUs;
  /**
   * Frames that already have metadata since the last seek; flushBytes derives the next packet
   * timestamp from it.
   */
  public long sampleCount;
  /**
   * Decoded bytes already written to the sink that have no sample metadata yet.
   */
  public int unwrittenBytes;

  public AdpcmTrackWriter(ExtractorOutput trackOutput, TrackOutput sink, TrackFormat trackFormat)
      throws DataSourceException {
    this.trackOutput = trackOutput;
    this.sink = sink;
    this.trackFormat = trackFormat;

    // Output roughly ten packets per second.
    this.framesPerPacket = Math.max(1, trackFormat.sampleRate / 10);

    byte[] header = (byte[]) trackFormat.extraData;
    // Each channel has a 4-byte header per block, and the block must split evenly into 4-byte
    // chunks per channel; the extra data must hold the frame count read next.
    if (header == null
        || header.length < 4
        || trackFormat.channelCount <= 0
        || trackFormat.bitsPerSample <= 0
        || trackFormat.blockSize < 4 * trackFormat.channelCount
        || trackFormat.blockSize % (4 * trackFormat.channelCount) != 0) {
      throw DataSourceException.createRecoverable("Invalid IMA ADPCM header", null);
    }

    // Frame count is a little-endian 16-bit value at bytes 2 and 3 of the extra data.
    this.framesPerBlock = (header[3] & 0xFF) << 8 | header[2] & 0xFF;
    // One frame comes from the header sample, plus one per bitsPerSample data bits; for 2048-byte
    // stereo blocks at 4 bits, (2048 - 8) * 8 / 8 + 1 = 2041.
    int expectedFramesPerBlock =
        (trackFormat.blockSize
                - 4 * trackFormat.channelCount)
            * 8
            / (trackFormat.bitsPerSample * trackFormat.channelCount)
            + 1;
    if (framesPerBlock != expectedFramesPerBlock) {
      throw DataSourceException.createRecoverable(
          "Expected frames per block: " + expectedFramesPerBlock + "; got: " + framesPerBlock, null);
    }
    // The decoder takes two samples per data byte per channel, which for the same block also gives
    // 2 * (1024 - 4) + 1 = 2041; a mismatch rejects layouts it can't decode.
    int decodedFramesPerBlock = 2 * (trackFormat.blockSize / trackFormat.channelCount - 4) + 1;
    if (framesPerBlock != decodedFramesPerBlock) {
      throw DataSourceException.createRecoverable(
          "Expected frames per block: " + decodedFramesPerBlock + "; got: " + framesPerBlock, null);
    }

    // Whole blocks needed to cover one packet, rounded up; at 44100 Hz, 4410 frames per packet
    // gives (2041 + 4410 - 1) / 2041 = 3.
    int packetsPerBlock = (framesPerBlock + framesPerPacket - 1) / framesPerBlock;
    // Sizes are checked in long arithmetic so oversized headers fail here instead of overflowing
    // the int buffer lengths.
    if ((long) trackFormat.blockSize * packetsPerBlock > Integer.MAX_VALUE
        || (long) framesPerBlock * 2 * trackFormat.channelCount * packetsPerBlock
            > Integer.MAX_VALUE) {
      throw DataSourceException.createRecoverable("Invalid IMA ADPCM header", null);
    }
    this.inputBuffer = new byte[trackFormat.blockSize * packetsPerBlock];
    this.decodedBuffer =
        new ParsableBytes(framesPerBlock * 2 * trackFormat.channelCount * packetsPerBlock);

    // For the example block, 44100 * 2048 * 8 / 2041 = 354009 bits per second.
    int bitrate = trackFormat.sampleRate * trackFormat.blockSize * 8 / framesPerBlock;
    FormatBuilder builder = new FormatBuilder();
    builder.sampleMimeType = "audio/raw";
    builder.peakBitrate = bitrate;
    builder.averageBitrate = bitrate;
    // One packet of 16-bit samples; 4410 * 2 * 2 = 17640 bytes for stereo.
    builder.maxInputSize = framesPerPacket * 2 * trackFormat.channelCount;
    builder.channelCount = trackFormat.channelCount;
    builder.sampleRate = trackFormat.sampleRate;
    builder.pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
    this.sampleQueue = new Format(builder);
  }

  @Override
  public void seek(long startTimeUs) {
    // Buffered input and pending output are dropped so timestamps restart from the new time.
    bufferFill = 0;
    this.startTimeUs = startTimeUs;
    sampleCount = 0;
    unwrittenBytes = 0;
  }

  @Override
  public void outputSeekMap(int firstBlockPosition, long endPosition) {
    trackOutput.seekMap(new AdpcmSeekMap(trackFormat, framesPerBlock, firstBlockPosition, endPosition));
    sink.format(sampleQueue);
  }

  /** Handles a block of data that still needs to be input into the decoding buffer. */
  @Override
  public boolean read(ExtractorInput input, long retryBytes) throws IOException {
    // Determine the number of decoded frames that have not been output yet.
    int outputFillFrames = unwrittenBytes / (trackFormat.channelCount * 2);

    // Whole blocks needed to top pending output up to one packet; with nothing pending that is 3
    // blocks, or 6144 bytes.
    int totalInputBytes =
        (framesPerPacket - outputFillFrames + framesPerBlock - 1)
            / framesPerBlock
            * trackFormat.blockSize;

    // If retryBytes is zero, there is nothing left to read.
    boolean endOfInput = retryBytes == 0;

    // Fill the input buffer with enough data to decode the required number of frames.
    while (!endOfInput && bufferFill < totalInputBytes) {
      // Each request is capped both by the free room in the buffer and by retryBytes.
      int bytesToFill = (int) Math.min(totalInputBytes - bufferFill, retryBytes);
      int bytesRead = input.read(inputBuffer, bufferFill, bytesToFill);

      if (bytesRead == -1) {
        endOfInput = true;
      } else {
        bufferFill += bytesRead;
      }
    }

    // Only complete blocks are decoded; bytes of a partial block stay counted in bufferFill.
    int bufferBlocks = bufferFill / trackFormat.blockSize;

    if (bufferBlocks > 0) {
      for (int i = 0; i < bufferBlocks; i++) {
        for (int channel = 0; channel < trackFormat.channelCount; channel++) {
          int blockOffset = i * trackFormat.blockSize;
          int headerOffset = blockOffset + channel * 4;
          // Sample data starts after the 4-byte headers of all channels.
          int dataOffset = headerOffset + trackFormat.channelCount * 4;
          int channelDataSize =
              trackFormat.blockSize / trackFormat.channelCount
                  - 4;
          // The header starts with the channel's first sample as signed little-endian 16 bits,
          // written directly as frame 0 of the block; byte 2 is the starting step index.
          int sampleValue = inputBuffer[headerOffset] & 0xFF | (inputBuffer[headerOffset + 1] & 0xFF) << 8;
          sampleValue = (short) sampleValue;
          int stepIndex = inputBuffer[headerOffset + 2] & 0xFF;

          stepIndex = Math.min(stepIndex, 88);
          int stepSize = STEP_SIZE_TABLE[stepIndex];

          // Byte offset of this channel's sample in frame 0 of block i in the interleaved output.
          int decodedSampleIndex = (i * framesPerBlock * trackFormat.channelCount + channel) * 2;
          decodedBuffer.data[decodedSampleIndex] = (byte) (sampleValue & 0xFF);
          decodedBuffer.data[decodedSampleIndex + 1] = (byte) (sampleValue >> 8);
          for (int sample = 0; sample < channelDataSize * 2; sample++) {
            // Each channel's data comes in 4-byte chunks that alternate between channels, eight
            // samples per chunk, low nibble first; for stereo, sample 9 of channel 0 reads
            // dataOffset + 8, high nibble.
            int inputIndex =
                dataOffset + (sample / 8) * trackFormat.channelCount * 4 + (sample / 2) % 4;
            int byteValue = inputBuffer[inputIndex] & 0xFF;
            int nibble;
            if (sample % 2 == 0) {
              nibble = byteValue & 0x0F;
            } else {
              nibble = byteValue >> 4;
            }

            // Magnitude is (2m + 1) * step / 8 and bit 8 is the sign; nibble 5 at step 16 gives 11
            // * 16 / 8 = 22, nibble 13 gives -22.
            int diff = (2 * (nibble & 0x7) + 1) * stepSize / 8;
            if ((nibble & 0x8) != 0) {
              diff = -diff;
            }

            // Clamping to the 16-bit range keeps the two bytes written below exact.
            sampleValue = Constants.clamp(sampleValue + diff, Short.MIN_VALUE, Short.MAX_VALUE);

            // Samples of the channels are interleaved in the output.
            decodedSampleIndex += trackFormat.channelCount * 2;
            decodedBuffer.data[decodedSampleIndex] = (byte) (sampleValue & 0xFF);
            decodedBuffer.data[decodedSampleIndex + 1] = (byte) (sampleValue >> 8);
            stepIndex = Constants.clamp(stepIndex + INDEX_ADJUST_TABLE[nibble], 0, 88);
            stepSize = STEP_SIZE_TABLE[stepIndex];
          }
        }
      }

      // Each decoded block gives framesPerBlock frames of two bytes per channel.
      int outputBufferBytes =
          bufferBlocks * framesPerBlock * 2 * trackFormat.channelCount;

      decodedBuffer.setPosition(0);
      decodedBuffer.setLimit(outputBufferBytes);

      // Buffer internal parsing state so that we can resume in case of a chunked read.
      bufferFill -= bufferBlocks * trackFormat.blockSize;

      // Output the decoded bytes from this parsing call.
      sink.sampleData(decodedBuffer.limit, decodedBuffer);
      // These bytes now wait for flushBytes to give them sample metadata.
      unwrittenBytes += decodedBuffer.limit;

      // Flush the samples from the current parsing call if we've reached the packet rate.
      outputFillFrames = unwrittenBytes / (trackFormat.channelCount * 2);
      // Only one packet is flushed here; extra frames stay pending for a later call or the
      // end-of-input flush.
      if (outputFillFrames >= framesPerPacket) {
        flushBytes(framesPerPacket);
      }
    }

    // At end of input every pending frame goes out as a final packet, which may be short.
    if (endOfInput) {
      // Flush any remaining bytes from the input end.
      int remainingInputFrames = unwrittenBytes / (trackFormat.channelCount * 2);
      if (remainingInputFrames > 0) {
        flushBytes(remainingInputFrames);
      }
    }

    return endOfInput;
  }

  /**
   * Outputs the sample metadata for the given number of pending frames.
   */
  public void flushBytes(int frameCount) {
    // Timestamp counts frames since the seek; 4410 frames at 44100 Hz adds 100000 us.
    long packetTimeUs = startTimeUs + Constants.scaleLargeValue(sampleCount, 1000000L, trackFormat.sampleRate);
    int packetSize = frameCount * 2 * trackFormat.channelCount;
    // The packet covers the oldest pending bytes, so this is the count of bytes already written
    // after its end.
    int packetOffset = unwrittenBytes - packetSize;
    // Flag 1 marks a key frame.
    sink.sampleMetadata(packetTimeUs, 1, packetSize, packetOffset, null);
    sampleCount += frameCount;
    unwrittenBytes -= packetSize;
  }
}
