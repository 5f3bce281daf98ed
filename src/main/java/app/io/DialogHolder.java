/*
 * Empty marker interface in app.io with no methods or constants.
 */
package app.io;

public interface DialogHolder  {
}
