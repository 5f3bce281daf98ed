package app.util;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/** The player's listeners: events are queued with their flag and delivered in order by flushEvents. */
public final class ListenerSet {
    /** Told each event with its flag (14: media metadata changed, 28: metadata). */
    public interface Listener {
        void onEvent(int flag, Object event);
    }

    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Object[]> queued = new ArrayDeque<>();

    public void add(Listener listener) {
        listeners.add(listener);
    }

    public void queueEvent(int flag, Object event) {
        queued.add(new Object[] {flag, event});
    }

    public void flushEvents() {
        while (!queued.isEmpty()) {
            Object[] next = queued.poll();
            for (Listener listener : listeners) {
                listener.onEvent((Integer) next[0], next[1]);
            }
        }
    }
}
