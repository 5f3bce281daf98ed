/*
 * Presents a wrapped timeline unchanged: each query (emptiness, period lookups by index or uid,
 * periods and windows) is passed straight to it with the same arguments, so a subclass overrides
 * only the answers it alters.
 */
package app.media.source;

import app.lottery.Listener;
import app.lottery.Timeline;
import app.lottery.Window;

/** A timeline that answers as the timeline it wraps; subclasses change some answers. */
public abstract class ForwardingTimeline extends Timeline {
    /**
     * The wrapped timeline, held by reference and shared with whoever else holds it.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public boolean isEmpty() {
        return timeline.isEmpty();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public Listener getPeriod(int periodIndex, Listener period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // The caller's window object goes to the wrapped timeline, which fills and returns it.
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
