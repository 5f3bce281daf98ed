package app.registry;

import providers.DataProvider;

/**
 * Pairs a class with its data provider; neither field can be reassigned.
 */
public final class ClassBinding {
   public final Class type;
   public final DataProvider provider;

   public ClassBinding(Class type, DataProvider provider) {
      this.type = type;
      this.provider = provider;
   }
}
