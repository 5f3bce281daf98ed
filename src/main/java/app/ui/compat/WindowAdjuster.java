/*
 * Contract for an object that adjusts a given window.
 */
package app.ui.compat;

import android.view.Window;

public interface WindowAdjuster {
	void adjust(Window window);
}
