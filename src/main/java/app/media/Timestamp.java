package app.media;

/**
 * Immutable pair of a long time value and an int index.
 */
public final class Timestamp {
   public final int index;
   public final long timeUs;

   public Timestamp(long timeUs, int index) {
      this.timeUs = timeUs;
      this.index = index;
   }
}
