package taskadapter;

import task.TaskBody;

/** Runs a task body as a Runnable; a failure is rethrown unchecked. */
public final class TaskBodyAdapter implements Runnable {
    public final TaskBody body;
    public final int kind;

    public TaskBodyAdapter(TaskBody body, int kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            body.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
