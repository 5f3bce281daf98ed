package app.media;

import app.text.Function2;

/**
 * Identity function that casts its argument to TrackInfo. getClass on source only forces a null
 * check.
 */
public final class TrackMapper implements Function2 {
   public final TrackSource source;

   public TrackMapper(TrackSource source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      TrackInfo track = (TrackInfo)value;
      this.source.getClass();
      return track;
   }
}
