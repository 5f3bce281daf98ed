/*
 * Exchanger subclass that never blocks. Both exchange overloads ignore their arguments, return the
 * stored value and reset it to null. Each stored value is therefore handed out once, and later
 * calls get null until value is set again.
 */
package app.thread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public final class ResultExchanger<T> extends Exchanger<T> {
    public T value;

    public ResultExchanger() {
    }

    @Override
    public T exchange(T object, long timeout, TimeUnit unit) {
        return exchange((T) value);
    }

    @Override
    public T exchange(T object) {
        try {
            return (T) value;
        } finally {
            value = null;
        }
    }
}
