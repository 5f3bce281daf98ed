/*
 * Holds a volatile static instance slot and its own AppExecutors, created with each TaskManager.
 */
package app.thread2;

import app.core.ToastManager;

public final class TaskManager extends ToastManager {
    public static volatile TaskManager instance;

    public final AppExecutors executors = new AppExecutors();
}
