package app.media;

import extractor.SampleOutput;
import extractor.TrueHdRechunker;

public final class TrackBundle {

   public int currentIndex;
   public final TrackInfo track;
   public final SampleTable sampleTable;
   public final TrueHdRechunker trueHdRechunker;
   public final SampleOutput output;

   public TrackBundle(TrackInfo track, SampleTable sampleTable, SampleOutput output) {
      this.track = track;
      this.sampleTable = sampleTable;
      this.output = output;
      TrueHdRechunker rechunker;
      // Only TrueHD audio gets a rechunker; for every other MIME type trueHdRechunker is null, so
      // callers must check it first.
      if ("audio/true-hd".equals(track.format.mimeType)) {
         rechunker = new TrueHdRechunker();
      } else {
         rechunker = null;
      }

      this.trueHdRechunker = rechunker;
   }
}
