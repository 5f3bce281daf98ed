package app.lifecycle;

import lifecycle.LifecycleEvent;

public abstract class LifecycleSwitchMap {
   /**
    * Indexed by event ordinal and holding case numbers 1 to 6, so the numbering does not depend on
    * the enum's order.
    */
   public static final int[] $SwitchMap$lifecycle$LifecycleEvent = new int[LifecycleEvent.values().length];

   static {
      // Each slot is guarded on its own, so a constant missing at runtime leaves only its slot at
      // 0.
      try {
         $SwitchMap$lifecycle$LifecycleEvent[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[LifecycleEvent.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[LifecycleEvent.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[LifecycleEvent.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }

   public LifecycleSwitchMap() {
   }
}
