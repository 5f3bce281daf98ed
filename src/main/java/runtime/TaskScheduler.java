/*
 * Routes each submitted task to one of two executors: type IO goes to io, any other value (MAIN or
 * null) goes to main, and that executor's Future is returned.
 */
package runtime;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Runs tasks on the executor of their type. */
public final class TaskScheduler {
    public final ExecutorService io;
    public final ExecutorService main;

    public TaskScheduler(ExecutorService io, ExecutorService main) {
        this.io = io;
        this.main = main;
    }

    public Future<?> submit(ExecutorType type, Callable<?> task) {
        return (type == ExecutorType.IO ? io : main).submit(task);
    }
}
