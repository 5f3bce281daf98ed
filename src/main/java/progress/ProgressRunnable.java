package progress;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import app.ui.holder.ProxyHolder;

/** Hands a background task's percentage to the UI thread; kind 2 is the update download shown by CheckActivity. */
public final class ProgressRunnable implements Runnable {
    public final int percent;
    public final int kind;
    public final ProxyHolder holder;

    public ProgressRunnable(int percent, int kind, ProxyHolder holder) {
        this.percent = percent;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((CheckActivity) holder.secondary).onDownloadProgress(percent);
        }
    }
}
