/*
 * Extends ToastManager with a lock object; construction creates a fixed pool of four threads from
 * WorkerThreadFactory.
 */
package app.thread2;

import java.util.concurrent.Executors;

import app.core.ToastManager;

public final class AppExecutors extends ToastManager {

    public final Object lock = new Object();

    public AppExecutors() {
        Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }
}
