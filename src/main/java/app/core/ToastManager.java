package app.core;

/**
 * Base of the task executors (app.thread2.AppExecutors and TaskManager); it adds no members.
 */
public abstract class ToastManager {
}
