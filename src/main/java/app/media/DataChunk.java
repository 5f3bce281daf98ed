/*
 * Immutable payload that pairs raw bytes with a MIME type and start and end times.
 */
package app.media;

public final class DataChunk {
   public final byte[] data;
   public final long startTime;
   public final long endTime;
   public final String mimeType;

   public DataChunk(String mimeType, byte[] data, long startTime, long endTime) {
      this.mimeType = mimeType;
      this.data = data;
      this.startTime = startTime;
      this.endTime = endTime;
   }
}
