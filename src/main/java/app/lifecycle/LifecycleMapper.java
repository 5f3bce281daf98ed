package app.lifecycle;

import io.reactivex.functions.Function;

import lifecycle.LifecycleEvent;

import scope.LifecycleEndedException;

public final class LifecycleMapper implements Function {
   public LifecycleMapper() {
   }

   // Maps an event to the event that ends its scope
   @Override
   public final Object apply(Object value) {
      // Input that is not a LifecycleEvent fails here with ClassCastException.
      LifecycleEvent lastEvent = (LifecycleEvent)value;
      LifecycleEvent endEvent;
      switch(lastEvent) {
      case ON_PAUSE:
         endEvent = LifecycleEvent.ON_STOP;
         break;
      case ON_RESUME:
         endEvent = LifecycleEvent.ON_PAUSE;
         break;
      case ON_START:
         endEvent = LifecycleEvent.ON_STOP;
         break;
      case ON_CREATE:
         endEvent = LifecycleEvent.ON_DESTROY;
         break;
      // ON_STOP, ON_DESTROY and any other event have no later end event, so the scope has already
      // ended.
      default:
         StringBuilder message = new StringBuilder("Lifecycle has ended! Last event was ");
         message.append(value);
         throw new LifecycleEndedException(message.toString());
      }

      return endEvent;
   }
}
