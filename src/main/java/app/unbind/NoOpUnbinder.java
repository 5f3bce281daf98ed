package app.unbind;

import butterknife.Unbinder;

/**
 * Unbinder whose unbind() does nothing, for when there are no bindings to release.
 */
public final class NoOpUnbinder implements Unbinder {
   public NoOpUnbinder() {
   }

   @Override
   public final void unbind() {
   }
}
