/*
 * Empty interface that declares no methods or constants.
 */
package app.gameui;

public interface ScreenSizeProvider {
}
