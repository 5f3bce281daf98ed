/*
 * Maps playback times to byte offsets in fixed-size IMA ADPCM blocks, treating each block as
 * framesPerBlock frames at the track's sample rate. The constructor derives the block count and
 * duration once. getSeekPoints rounds a time down to a block start and, where it can, pairs that
 * block with the next one.
 */
package app.media.audio;

import app.media.extractor.ResultPanel;
import app.media.extractor.SeekMap;
import app.media.extractor.SeekPoint;

import app.media.wav.TrackFormat;

import util.Constants;

public final class AdpcmSeekMap implements SeekMap {

  public final long firstBlockPosition;
  public final long blockCount;
  public final TrackFormat format;
  public final int framesPerBlock;
  public final long durationUs;

  public AdpcmSeekMap(TrackFormat format, int framesPerBlock, long firstBlockPosition, long endPosition) {
    this.format = format;
    this.framesPerBlock = framesPerBlock;
    this.firstBlockPosition = firstBlockPosition;
    // Integer division drops any partial block at the end of the data.
    this.blockCount = (endPosition - firstBlockPosition) / format.blockSize;
    this.durationUs = blockToTimeUs(blockCount);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public ResultPanel getSeekPoints(long timeUs) {
    // Rounds down to a block index; at 44100 Hz with 2041 frames per block, 1000000 us gives 44100
    // / 2041 = 21.
    long approxBlock = format.sampleRate * timeUs / (1000000L * framesPerBlock);
    long closestBlockIndex = Constants.clamp(approxBlock, /* min= */ 0, blockCount - 1);
    long targetBlockPosition = firstBlockPosition + closestBlockIndex * format.blockSize;
    long targetBlockTimeUs = blockToTimeUs(closestBlockIndex);
    SeekPoint targetPoint = new SeekPoint(targetBlockTimeUs, targetBlockPosition);
    // A second, later point is given only when the time falls inside a block that isn't the last;
    // otherwise the same point is returned twice.
    if (targetBlockTimeUs < timeUs && closestBlockIndex != blockCount - 1) {
      long nextPosition = targetBlockPosition + format.blockSize;
      long nextBlockTimeUs = blockToTimeUs(closestBlockIndex + 1);
      SeekPoint nextPoint = new SeekPoint(nextBlockTimeUs, nextPosition);
      return new ResultPanel(targetPoint, nextPoint);
    } else {
      return new ResultPanel(targetPoint, targetPoint);
    }
  }

  public long blockToTimeUs(long blockIndex) {
    // Frames before the block, converted to microseconds at the sample rate.
    return Constants.scaleLargeValue(blockIndex * framesPerBlock, 1000000L, format.sampleRate);
  }
}
