/*
 * Holds a track's samples as parallel arrays of offsets, sizes, timestamps and flags, checked to
 * share one length. findSyncSample searches forward from a time for a flagged sample.
 */
package app.media;

import util.Constants;

public final class SampleTable {
   public final int[] flags;
   public final int sampleCount;
   public final TrackInfo track;
   public final long[] offsets;
   public final int[] sizes;
   public final int chunkCount;
   public final long[] timestamps;
   public final long duration;

   public SampleTable(TrackInfo track, long[] offsets, int[] sizes, int chunkCount, long[] timestamps, int[] flags, long duration) {
      assertions.Preconditions.checkArgument(sizes.length == timestamps.length);
      assertions.Preconditions.checkArgument(offsets.length == timestamps.length);
      assertions.Preconditions.checkArgument(flags.length == timestamps.length);
      this.track = track;
      this.offsets = offsets;
      this.sizes = sizes;
      this.chunkCount = chunkCount;
      this.timestamps = timestamps;
      this.flags = flags;
      this.duration = duration;
      this.sampleCount = offsets.length;
      // An empty table skips the marking, which avoids index -1. Otherwise the caller's own flags
      // array is changed in place.
      if (flags.length > 0) {
         // Marks the last sample
         flags[flags.length - 1] |= 536870912;
      }

   }

   /**
    * Starts at the index given by Constants.ceilingIndex and returns the first sample whose flags
    * have bit 0 set, or -1 if none is found. For example, flags {0,1,0,1} and a start of 2 give 3.
    */
   public final int findSyncSample(long timeUs) {
      long[] times = this.timestamps;
      int index = Constants.ceilingIndex(times, timeUs, true);

      while(index < times.length) {
         if ((this.flags[index] & 1) != 0) {
            return index;
         }

         ++index;
      }

      return -1;
   }
}
