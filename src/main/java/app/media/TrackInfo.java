/*
 * Immutable record of one track's header values, its format and its sample descriptions. The
 * edit-list time and duration arrays are stored as given, with no check that their lengths match.
 */
package app.media;

import app.lottery.Format;

public final class TrackInfo {
   public final long timescale;
   /**
    * Indexed by ChunkRef.index in SampleReader.getCurrentSample. A null array means no description
    * is found.
    */
   public final EncryptionBox[] sampleDescriptions;
   public final int rotation;
   public final Format format;
   public final long[] editListDurations;
   public final long[] editListTimes;
   public final int type;
   public final int id;
   public final int lengthSize;
   public final long duration;
   public final long mediaTime;

   public TrackInfo(int id, int type, long timescale, long duration, long mediaTime, Format format, int lengthSize, EncryptionBox[] sampleDescriptions, int rotation, long[] editListTimes, long[] editListDurations) {
      this.id = id;
      this.type = type;
      this.timescale = timescale;
      this.duration = duration;
      this.mediaTime = mediaTime;
      this.format = format;
      this.lengthSize = lengthSize;
      this.sampleDescriptions = sampleDescriptions;
      this.rotation = rotation;
      this.editListTimes = editListTimes;
      this.editListDurations = editListDurations;
   }
}
