/*
 * A Delayed token for delay queues. It expires a fixed number of milliseconds after creation on
 * the elapsedRealtime clock, which wall-clock changes do not move, and it orders by expiry so the
 * earliest deadline sorts first.
 */
package app.tracking;

import android.os.SystemClock;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class DelayedTask implements Delayed {
    public final long expiresAt;
    public final boolean repeating;

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // For example, expiresAt 6000 at elapsed 4500 gives 1500 ms, or 1 in SECONDS after
        // truncation; the value is negative once expired.
        return timeUnit.convert(this.expiresAt - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Delayed other) {
        DelayedTask otherTask = (DelayedTask) other;
        long ownExpiresAt = this.expiresAt;
        long otherExpiresAt = otherTask.expiresAt;
        if (ownExpiresAt >= otherExpiresAt) {
            return ownExpiresAt > otherExpiresAt ? 1 : 0;
        }
        return -1;
    }

    public DelayedTask(long delayMs, boolean repeating) {
        this.expiresAt = delayMs + SystemClock.elapsedRealtime();
        this.repeating = repeating;
    }
}
