package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Immutable pairing of a class with the Glide ResourceEncoder registered for it.
 */
public final class ProviderBinding {
   public final Class type;
   public final ResourceEncoder provider;

   public ProviderBinding(Class type, ResourceEncoder provider) {
      this.type = type;
      this.provider = provider;
   }
}
