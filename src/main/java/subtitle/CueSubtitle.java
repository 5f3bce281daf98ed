/*
 * A subtitle with a single event at timeUs: before that time no cues show, and from it on the
 * whole cue list shows.
 */
package subtitle;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Cues shown from one time on. */
public final class CueSubtitle implements Subtitle {
    public final long timeUs;
    public final ImmutableList cues;

    public CueSubtitle(long timeUs, ImmutableList cues) {
        this.timeUs = timeUs;
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With timeUs 5000, a query at 4999 gives 0 and one at 5000 gives -1, which matches
        // getCues showing the cues from 5000 on.
        return this.timeUs > timeUs ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException();
        }
        return timeUs;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= this.timeUs ? cues : ImmutableList.of();
    }
}
