/*
 * Callback notified when the soft keyboard appears or disappears.
 */
package app.common;

public interface KeyboardStateCallback {

    void onKeyboardShown();

    void onKeyboardHidden();
}
