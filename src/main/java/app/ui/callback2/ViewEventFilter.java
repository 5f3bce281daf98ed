/*
 * Callback that decides whether an event of a given type and payload is accepted.
 */
package app.ui.callback2;

public interface ViewEventFilter {
	
	public abstract boolean accept(int eventType, Object object);

}
