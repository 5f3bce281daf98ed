package callback;

import java.util.concurrent.Callable;

/** Calls its target on the executor it is submitted to: a Runnable is run, a Callable called. */
public final class CallbackWrapper implements Callable<Object> {
    public final int kind;
    public final Object target;

    public CallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        if (target instanceof Callable) {
            return ((Callable<?>) target).call();
        }
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
        return null;
    }
}
