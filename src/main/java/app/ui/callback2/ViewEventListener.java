/*
 * Callback told of an event of a given type on a view, with a payload.
 */
package app.ui.callback2;

import android.view.View;

public interface ViewEventListener {

	public abstract void onViewEvent(int eventType, View v, Object object);

}
