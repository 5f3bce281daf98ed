package app.media.audio;

import java.io.IOException;

import app.media.extractor.ExtractorInput;

/** Reads and outputs individual blocks for block-based audio formats. */
public interface BlockReader {

  /**
   * Reads from the provided input and outputs the decoded audio data.
   *
   * @param retryBytes The number of bytes that may still be read from the input; zero means none.
   * @return True if the input has reached the end, or false otherwise.
   */
  boolean read(ExtractorInput input, long retryBytes) throws IOException;

  /**
   * Resets the block reader after a seek, and sets the start time of the following output.
   */
  void seek(long startTimeUs);

  /**
   * Outputs the seek map for the given data bounds and the track format.
   */
  void outputSeekMap(int firstBlockPosition, long endPosition);
}
