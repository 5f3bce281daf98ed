package app.task;

import java.util.concurrent.Callable;

/**
 * A task run on the main thread for its result (app.thread.MainThreadExecutor.callOnMainThread).
 */
public interface ReturnTask extends Callable<Object> {
}
