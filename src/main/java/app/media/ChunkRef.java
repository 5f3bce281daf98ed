/*
 * Immutable reference to one chunk: a description index, a track index, the first sample and the
 * sample count.
 */
package app.media;

public final class ChunkRef {
   public final int index;
   public final int sampleCount;
   public final int trackIndex;
   public final int startSample;

   public ChunkRef(int index, int trackIndex, int startSample, int sampleCount) {
      this.index = index;
      this.trackIndex = trackIndex;
      this.startSample = startSample;
      this.sampleCount = sampleCount;
   }
}
