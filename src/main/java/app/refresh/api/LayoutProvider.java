/*
 * Supplies the ViewGroup passed to refresh components in their release, animation and finish
 * callbacks.
 */
package app.refresh.api;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
