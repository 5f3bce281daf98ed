package app.io;

/**
 * A pool made for one kind of use; its makers only create it, with their kind number.
 */
public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
