package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassTripleKey;

import paths.BindingPath;
import paths.BindingSegment;

import store.BindingMap;

import transforms.DefaultTransform;

public final class Registry {
   // Stored in place of a missing path for a class combination
   public static final BindingPath DEFAULT_BINDING = new BindingPath(
      Object.class,
      Object.class,
      Object.class,
      Collections.singletonList(new BindingSegment(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTransform(), null)),
      null
   );
   /**
    * Writes lock on this map, so readers must take the same lock.
    */
   public final BindingMap bindings = new BindingMap();
   public final AtomicReference cache = new AtomicReference<>();

   public Registry() {
   }

   public final void register(Class dataClass, Class resourceClass, Class resultClass, BindingPath path) {
      synchronized(this.bindings) {
         // A null path is stored as DEFAULT_BINDING, so no stored value is ever null.
         this.bindings.put(new ClassTripleKey(dataClass, resourceClass, resultClass), path == null ? DEFAULT_BINDING : path);
      }
   }
}
