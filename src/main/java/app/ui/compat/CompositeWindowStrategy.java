/*
 * DisplayStrategy that adjusts a window with its own adjustment first, then with a second inner
 * strategy.
 */
package app.ui.compat;

import android.view.Window;

import statusbar.DisplayStrategy;

public final class CompositeWindowStrategy extends DisplayStrategy {
	public final DisplayStrategy inner = new DisplayStrategy(7, 0);

	public CompositeWindowStrategy() {
		super(8, 0);
	}

	@Override
	public final void adjust(Window window) {
		super.adjust(window);
		inner.adjust(window);
	}

}
