package app.registry;

import providers.OutputProvider;

/**
 * Pairs a class with its output provider; neither field can be reassigned.
 */
public final class ProviderBinding {
   public final Class type;
   public final OutputProvider provider;

   public ProviderBinding(Class type, OutputProvider provider) {
      this.type = type;
      this.provider = provider;
   }
}
