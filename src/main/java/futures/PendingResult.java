package futures;

import java.util.concurrent.TimeUnit;

/**
 * A result another thread is waiting for; complete hands it over (app.fonts.DispatchRunnable kind 8).
 */
public interface PendingResult {
    void complete(Object result, TimeUnit unit) throws Exception;
}
