package task;

/** The work of a task. */
public interface TaskBody {
    void run() throws Exception;
}
