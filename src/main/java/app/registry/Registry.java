/*
 * Maps each data, resource and result class triple to a Glide LoadPath, keyed by MultiClassKey. A
 * null path is stored as DEFAULT_BINDING, so the map never holds null values.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;

import transforms.DefaultTransform;

public final class Registry {
   // Stored in place of a missing path for a class combination
   public static final LoadPath DEFAULT_BINDING = new LoadPath(
      Object.class,
      Object.class,
      Object.class,
      Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTransform(), null)),
      null
   );
   public final ArrayMap bindings = new ArrayMap();
   public final AtomicReference cache = new AtomicReference<>();

   public Registry() {
   }

   public final void register(Class dataClass, Class resourceClass, Class resultClass, LoadPath path) {
      // ArrayMap is not thread-safe, so every put is made while holding the map's monitor.
      synchronized(this.bindings) {
         this.bindings.put(new MultiClassKey(dataClass, resourceClass, resultClass), path == null ? DEFAULT_BINDING : path);
      }
   }
}
