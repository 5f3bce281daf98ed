/*
 * Receives the three stages of a text change, with only the changed text passed along.
 */
package app.common;

public interface TextChangeCallback {
    void onChanged(CharSequence s);
    void afterChanged();
    void beforeChanged();
}
