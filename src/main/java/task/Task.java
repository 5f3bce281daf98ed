package task;

/** A task run for an owner. */
public interface Task {
}
