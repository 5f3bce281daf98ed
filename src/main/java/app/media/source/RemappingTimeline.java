/*
 * Wraps another timeline and hides one window uid and one period uid behind placeholders. Window
 * and period lookups read from the wrapped timeline and then swap a matching uid for its
 * placeholder. getIndexOfPeriod does the reverse, so a placeholder uid handed out earlier still
 * finds the replaced period.
 */
package app.media.source;

import app.lottery.Listener;
import app.lottery.Timeline;
import app.lottery.Window;
import util.Constants;

public final class RemappingTimeline extends ForwardingTimeline {
    /**
     * Static, so every instance hands out the same placeholder period uid.
     */
    public static final Object placeholderUid = new Object();
    public final Object replacedPeriodUid;
    public final Object replacedWindowUid;

    public RemappingTimeline(Timeline timeline, Object replacedWindowUid, Object replacedPeriodUid) {
        super(timeline);
        this.replacedWindowUid = replacedWindowUid;
        this.replacedPeriodUid = replacedPeriodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // If no period uid was replaced (it is null), the placeholder is passed through unchanged.
        Object uidToUseForPeriod = placeholderUid.equals(uid) && replacedPeriodUid != null ? replacedPeriodUid : uid;
        return this.timeline.getIndexOfPeriod(uidToUseForPeriod);
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (Constants.areEqual(window.uid, this.replacedWindowUid)) {
            window.uid = Window.DUMMY_UID;
        }
        return window;
    }

    @Override
    public final Listener getPeriod(int periodIndex, Listener period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // Unlike getUidOfPeriod, the swap happens only when setIds is true; with false the period
        // keeps the wrapped timeline's uid.
        if (Constants.areEqual(period.uid, this.replacedPeriodUid) && setIds) {
            period.uid = placeholderUid;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        boolean areEqual = Constants.areEqual(uid, replacedPeriodUid);
        return areEqual ? placeholderUid : uid;
    }
}
