/*
 * A subtitle with one event at time 0 that gives the same cue list for any time;
 * getNextEventTimeIndex always returns -1, so no later change is announced, and getEventTime gives
 * 0 for any index.
 */
package token;

import java.util.List;

import subtitle.Subtitle;

/** A subtitle whose cues show at all times (one event, at 0). */
public final class ChipListTypeToken implements Subtitle {
    public final List cues;
    public final int kind;

    public ChipListTypeToken(List cues, int kind) {
        this.cues = cues;
        this.kind = kind;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public List getCues(long timeUs) {
        return cues;
    }
}
