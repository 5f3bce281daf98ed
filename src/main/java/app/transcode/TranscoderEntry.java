/*
 * Pairs one transcoder with the source class it accepts and the target class it produces, as
 * matched by AutoLayoutInfo's lookups.
 */
package app.transcode;

public final class TranscoderEntry {
   public final Class sourceClass;
   public final Class targetClass;
   public final Transcoder transcoder;

   public TranscoderEntry(Class from, Class to, Transcoder transcoder) {
      this.sourceClass = from;
      this.targetClass = to;
      this.transcoder = transcoder;
   }
}
