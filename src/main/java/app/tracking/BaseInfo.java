/*
 * Holds id, name and type strings for subclasses and has no behavior of its own.
 */
package app.tracking;

public abstract class BaseInfo {
    public String id;
    public String name;
    public String type;
}
