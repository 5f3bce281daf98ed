package app.player.extractor;

import java.io.IOException;

import demux.DefaultExtractorInput;
import demux.Extractor;
import app.media.extractor.ExtractorInput;
import demux.ExtractorOutput;
import demux.PositionHolder;
import demux.SeekMap;
import util.ParsableBytes;

/**
 * Skips leading ID3 tags, then recognizes the stream by its 0xAC40/0xAC41 frame sync words. After
 * that, read feeds raw chunks to one PayloadReader.
 */
public final class Id3AudioExtractor implements Extractor {

  public final PayloadReader reader;
  public final ParsableBytes sampleBuffer;
  public boolean started;

  public Id3AudioExtractor() {
    reader = new PayloadReader(null);
    sampleBuffer = new ParsableBytes(16384);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    ParsableBytes scratch = new ParsableBytes(10);
    DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
    int startPosition = 0;
    // Tags can be chained, so startPosition ends just past the last one. For example, a single tag
    // of length 1000 gives 1010.
    while (true) {
      peekInput.peekFully(
          scratch.data, /* offset= */ 0, 10, /* allowEndOfInput= */ false);
      scratch.setPosition(0);
      // 0x494433 is the "ID3" tag marker.
      if (scratch.readUnsignedInt24() != 4801587) {
        break;
      }
      scratch.skipBytes(3); // Skip the version and flags bytes.
      int tagLength = scratch.readSynchSafeInt();
      startPosition += 10 + tagLength;
      // The 10 header bytes were already peeked, so only the tag body remains to skip.
      peekInput.advancePeekPosition(tagLength, /* allowEndOfInput= */ false);
    }
    // The last peek read 10 bytes that were not a tag; rewinding makes the frame search start
    // exactly at startPosition.
    peekInput.peekPosition = 0;
    peekInput.advancePeekPosition(startPosition, /* allowEndOfInput= */ false);
    int headerPosition = startPosition;
    int validFramesCount = 0;
    while (true) {
      peekInput.peekFully(
          scratch.data, /* offset= */ 0, 7, /* allowEndOfInput= */ false);
      scratch.setPosition(0);
      int syncBytes = scratch.readUnsignedShort();
      if (syncBytes != 0xAC40 && syncBytes != 0xAC41) {
        // Invalid sync byte pattern.
        validFramesCount = 0;
        peekInput.peekPosition = 0;
        // On a mismatch, retry one byte later, searching at most 8192 bytes past the tags.
        if (++headerPosition - startPosition >= 8192) {
          return false;
        }
        peekInput.advancePeekPosition(headerPosition, /* allowEndOfInput= */ false);
      } else {
        if (++validFramesCount >= 4) {
          // Check four valid frames in a row before making a decision.
          return true;
        }
        byte[] header = scratch.data;
        int frameSize;
        if (header.length < 7) {
          frameSize = -1;
        } else {
          int headerSize = 7;
          // Bytes 2-3 hold the payload size with a 4-byte header; 0xFFFF switches to a 24-bit size
          // in bytes 4-6 with a 7-byte header. For example, 0x0100 with 0xAC41 gives 256 + 4 + 2 =
          // 262.
          int payloadSize = (header[2] & 0xFF) << 8 | header[3] & 0xFF;
          if (payloadSize == 0xFFFF) {
            // The size is stored in the following three bytes.
            payloadSize = (header[4] & 0xFF) << 16 | (header[5] & 0xFF) << 8 | header[6] & 0xFF;
          } else {
            headerSize = 4;
          }
          if (syncBytes == 0xAC41) {
            // Frames with this sync word carry two extra bytes.
            headerSize += 2;
          }
          frameSize = payloadSize + headerSize;
        }
        if (frameSize == -1) {
          return false;
        }
        // Seven header bytes were already peeked, so skip only the rest of the frame.
        peekInput.advancePeekPosition(frameSize - 7, false);
      }
    }
  }

  @Override
  public void release() {
    // Do nothing
  }

  @Override
  public void init(ExtractorOutput output) {
    TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
    reader.initTrack(output, idGenerator);
    output.endTracks();
    // The duration is unknown.
    output.seekMap(new SeekMap(-9223372036854775807L));
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing this makes the next read restart the track at time 0.
    started = false;
    reader.reset();
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    // Read data from the input into the buffer.
    ParsableBytes buffer = sampleBuffer;
    int bytesRead = input.read(buffer.data, 0, 16384);
    if (bytesRead == -1) {
      return -1;
    }

    // Feed the whole buffer to the payload reader.
    buffer.setPosition(0);
    // The array is reused across reads; the limit hides bytes left over from earlier, larger
    // reads.
    buffer.setLimit(bytesRead);

    if (!started) {
      // Start the track once, at time 0.
      reader.startTrack(4, 0L);
      started = true;
    }
    reader.consume(buffer);
    return 0;
  }

}
