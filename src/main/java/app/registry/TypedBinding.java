package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Immutable triple of a source class, a target class and the Glide ResourceDecoder between them.
 */
public final class TypedBinding {
   public final Class type;
   public final Class target;
   public final ResourceDecoder provider;

   public TypedBinding(Class type, Class target, ResourceDecoder provider) {
      this.type = type;
      this.target = target;
      this.provider = provider;
   }
}
