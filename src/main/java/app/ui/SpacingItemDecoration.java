package app.ui;

/**
 * Runs a task for a thread that waits on this object until done is set.
 */
public final class SpacingItemDecoration implements Runnable {
    public final Runnable task;
    public boolean done;

    public SpacingItemDecoration(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }
}
