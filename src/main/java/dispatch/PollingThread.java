package dispatch;

import com.quanelin.service.PollingService;

import retry.RetryPolicy;

/**
 * The polling service's clock: while its RetryPolicy lets it, it tells the service's handler (on the main thread,
 * where the presenter's requests are made) to poll, then waits for the next round.
 */
public final class PollingThread extends Thread {
    public final PollingService service;

    public PollingThread(PollingService service) {
        this.service = service;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (service.dataSource.keepPolling()) {
            service.worker.sendEmptyMessage(0);
            try {
                Thread.sleep(RetryPolicy.INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
