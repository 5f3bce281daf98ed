package app.thread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

import app.pool.ObjectPool;
import futures.PendingResult;

/**
 * Hands a result from the main thread to the thread waiting in exchange, then goes back to its pool. The main thread
 * waits at most TIMEOUT for the other side.
 */
public final class ExchangeSlot extends Exchanger<Object> implements PendingResult {
    public static final long TIMEOUT = 1000;
    public final ObjectPool pool;

    public ExchangeSlot(ObjectPool pool) {
        this.pool = pool;
    }

    @Override
    public void complete(Object result, TimeUnit unit) throws Exception {
        exchange(result, TIMEOUT, unit);
        pool.release(this);
    }
}
