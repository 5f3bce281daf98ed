/*
 * Function that takes the last lifecycle event and returns the event that closes the scope opened
 * by it. Pause and start both close at stop, resume closes at pause, and create closes at destroy.
 * Any other event means no scope is open and is reported by throwing.
 */
package app.lifecycle;

import io.reactivex.functions.Function;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.LifecycleEndedException;

public final class LifecycleMapper implements Function {
   public LifecycleMapper() {
   }

   // Maps an event to the event that ends its scope
   @Override
   public final Object apply(Object value) {
      Lifecycle.Event lastEvent = (Lifecycle.Event)value;
      Lifecycle.Event endEvent;
      switch(lastEvent) {
      // Pause pairs with stop, not resume, so a paused scope stays open until stop.
      case ON_PAUSE:
         endEvent = Lifecycle.Event.ON_STOP;
         break;
      case ON_RESUME:
         endEvent = Lifecycle.Event.ON_PAUSE;
         break;
      case ON_START:
         endEvent = Lifecycle.Event.ON_STOP;
         break;
      case ON_CREATE:
         endEvent = Lifecycle.Event.ON_DESTROY;
         break;
      // Stop, destroy and every other value reach here, and the exception message carries the
      // offending event.
      default:
         StringBuilder message = new StringBuilder("Lifecycle has ended! Last event was ");
         message.append(value);
         throw new LifecycleEndedException(message.toString());
      }

      return endEvent;
   }
}
