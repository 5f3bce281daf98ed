/*
 * Holds the TaskBodyAdapter that runs a task's body as a Runnable.
 */
package taskhandle;

import taskadapter.TaskBodyAdapter;

/** A created task. */
public final class TaskHandle {
    public final TaskBodyAdapter task;

    public TaskHandle(TaskBodyAdapter task) {
        this.task = task;
    }
}
