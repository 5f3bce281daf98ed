/*
 * Empty type for CommonDialog.callback; DialogButtonClickListener casts it to ProxyHolder.
 */
package app.gameui;

public interface DialogCallback {
}
