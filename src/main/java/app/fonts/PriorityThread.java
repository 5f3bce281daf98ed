/*
 * Thread that applies an Android process thread priority from inside run, as the one-argument
 * Process.setThreadPriority changes the thread that calls it.
 */
package app.fonts;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
