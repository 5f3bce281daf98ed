/*
 * Groups a track, its sample table and its output, with a current index that starts at 0 and is
 * changed by callers.
 */
package app.media;

import app.media.extractor.TrackOutput;
import extractor.TrueHdRechunker;

public final class TrackBundle {

   public int currentIndex;
   public final TrackInfo track;
   public final SampleTable sampleTable;
   public final TrueHdRechunker trueHdRechunker;
   public final TrackOutput output;

   public TrackBundle(TrackInfo track, SampleTable sampleTable, TrackOutput output) {
      this.track = track;
      this.sampleTable = sampleTable;
      this.output = output;
      TrueHdRechunker rechunker;
      // The rechunker exists only for the "audio/true-hd" MIME type. Calling equals on the literal
      // means a null MIME type yields a null rechunker, not an exception.
      if ("audio/true-hd".equals(track.format.sampleMimeType)) {
         rechunker = new TrueHdRechunker();
      } else {
         rechunker = null;
      }

      this.trueHdRechunker = rechunker;
   }
}
