package app.util;

/**
 * The state of a thread when it was taken.
 */
public final class ThreadState {
    public final Thread.State state;

    public ThreadState(Thread.State state) {
        this.state = state;
    }

    public static ThreadState currentState() {
        return new ThreadState(Thread.currentThread().getState());
    }
}
