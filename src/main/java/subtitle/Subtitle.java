package subtitle;

import java.util.List;

/** Cues that change at event times (microseconds). */
public interface Subtitle {
    /** The index of the first event after timeUs, or -1 when none follows. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** The cues shown at timeUs. */
    List getCues(long timeUs);
}
