package app.registry;

import providers.ConversionProvider;

/**
 * Holds a class, a target class and their conversion provider; fields cannot be reassigned.
 */
public final class TypedBinding {
   public final Class type;
   public final Class target;
   public final ConversionProvider provider;

   public TypedBinding(Class type, Class target, ConversionProvider provider) {
      this.type = type;
      this.target = target;
      this.provider = provider;
   }
}
