/*
 * ExecutorService that passes every call straight to a wrapped ThreadPoolExecutor and returns the
 * pool's results unchanged. This covers task submission, bulk invocation, shutdown and the
 * termination queries. Because the field is typed as ExecutorService, callers reach only the
 * service interface and not the pool's tuning methods. Lifecycle behaviour is the pool's own:
 * tasks sent after shutdown are rejected, and awaitTermination blocks for at most the given
 * timeout.
 */
package app.util.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {

    /**
     * Ten seconds in milliseconds: 10 × 1000 = 10000.
     */
    public final static long SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);

    public final ExecutorService delegate;
    /**
     * Static, so one value is shared by all wrappers; volatile makes each write visible to other
     * threads.
     */
    public volatile static int counter;

    public ExecutorServiceWrapper(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // The pool interrupts running tasks and returns the queued tasks that never started.
        return delegate.shutdownNow();
    }

    @Override
    public final void shutdown() {
        // Already submitted tasks still run and new ones are rejected; this call does not wait for
        // them to finish.
        delegate.shutdown();
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the timeout passes before the pool has terminated.
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        return delegate.submit(callable);
    }

    @Override
    public final <T> Future<T> submit(Runnable runnable, T result) {
        return delegate.submit(runnable, result);
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing and cancels the rest.
        return delegate.invokeAny(tasks);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        // An exception from the runnable surfaces on the worker thread, unlike submit, which
        // captures it in the returned Future.
        delegate.execute(runnable);
    }

    @Override
    public final String toString() {
        // The pool's string form includes its run state and its thread and task counts.
        return delegate.toString();
    }
}
