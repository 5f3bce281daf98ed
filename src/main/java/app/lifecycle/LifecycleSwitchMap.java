/*
 * Lookup table that maps each Lifecycle.Event ordinal to a small case number, 1 through 6, filled
 * once in the static initializer.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
   /**
    * Sized to the enum's values(), so every ordinal is a valid index. Ordinals not assigned below
    * keep the value 0. Each assignment sits in its own try block, so a constant missing at run
    * time leaves only its own entry at 0 and does not stop class initialization.
    */
   public static final int[] $SwitchMap$lifecycle$LifecycleEvent = new int[Lifecycle.Event.values().length];

   static {
      try {
         $SwitchMap$lifecycle$LifecycleEvent[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$lifecycle$LifecycleEvent[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }

   public LifecycleSwitchMap() {
   }
}
