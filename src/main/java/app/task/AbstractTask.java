package app.task;

/**
 * Abstract Runnable base that leaves run() to subclasses.
 */
public abstract class AbstractTask implements Runnable {
   public AbstractTask() {
   }
}
