package owner;

/** The owner of a task. */
public interface Owner {
}
