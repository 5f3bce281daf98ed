/*
 * Declares a no-argument source of an Object value.
 */
package app.text;

public interface Supplier {
    Object get();
}
