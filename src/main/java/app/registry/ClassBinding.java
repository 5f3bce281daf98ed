package app.registry;

import com.bumptech.glide.load.Encoder;

/**
 * Immutable pairing of a class with the Glide Encoder registered for it.
 */
public final class ClassBinding {
   public final Class type;
   public final Encoder provider;

   public ClassBinding(Class type, Encoder provider) {
      this.type = type;
      this.provider = provider;
   }
}
