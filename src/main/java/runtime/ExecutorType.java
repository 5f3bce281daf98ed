package runtime;

/** Which executor of a TaskScheduler runs a task. */
public enum ExecutorType {
    IO, MAIN
}
