package dispatch;

import app.lottery.PlaybackListener;
import app.ui.holder.ProxyHolder;
import decoder.DecoderStats;

/** Kind 0: tells the playback listener (the holder's secondary) that its renderer was disabled. */
public final class DispatchRunnable implements Runnable {
    public final ProxyHolder holder;
    public final DecoderStats stats;
    public final int kind;

    public DispatchRunnable(ProxyHolder holder, DecoderStats stats, int kind) {
        this.holder = holder;
        this.stats = stats;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (stats) {
        }
        ((PlaybackListener) holder.secondary).onDisabled(stats);
    }
}
