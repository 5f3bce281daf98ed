package app.pool;

import java.util.ArrayDeque;

import app.thread.ExchangeSlot;

/**
 * Keeps up to size free exchange slots for reuse; get makes a new one when none is free.
 */
public final class ObjectPool {
    public final int size;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int size) {
        this.size = size;
    }

    public synchronized Object get() {
        Object slot = free.poll();
        return slot != null ? slot : new ExchangeSlot(this);
    }

    public synchronized void release(Object slot) {
        if (free.size() < size) {
            free.push(slot);
        }
    }
}
