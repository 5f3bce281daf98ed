package app.media;

import util.ParsableBytes;

/**
 * Mutable per-track state shared with SampleReader. The reader resets its scalar fields and reads
 * the chunk sizes, encryption flags, scratch buffer, chunk and box. The arrays start empty and
 * must be filled before they are indexed.
 */
public final class TrackState {
   public boolean pendingInit;
   public long currentOffset;
   public long[] decodeTimes = new long[0];
   public boolean needsRefresh;
   public int currentSampleIndex;
   public boolean[] sampleEncryptionFlags = new boolean[0];
   public EncryptionBox encryptionBox;
   public long[] chunkOffsets = new long[0];
   public int[] samplesPerChunk = new int[0];
   public ChunkRef chunk;
   public boolean usesEncryption;
   public final ParsableBytes scratch = new ParsableBytes();
   public long currentTimeUs;
   public int chunkIndex;
   public int[] chunkSizes = new int[0];
   public long seekTimeUs;
   public boolean[] sampleKeyframes = new boolean[0];

   public TrackState() {
   }
}
