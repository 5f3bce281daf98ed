/*
 * Single-method callback that HeaderClickListener invokes once per click.
 */
package app.gameui;

public interface HeaderCallback {
   void onAction();
}
