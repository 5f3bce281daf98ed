/*
 * Abstract Serializable base with no state, giving subclasses Java serialization.
 */
package app.io2;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
   public SerializableBase() {
   }
}
