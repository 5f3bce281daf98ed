/*
 * Wraps a decoded Subtitle and shifts its timeline by subsampleOffsetUs: queries subtract the
 * offset before asking content, and event times add it back. setContent fills the buffer, clear
 * empties it for reuse, and each subclass decides in release where the emptied buffer goes.
 */
package subtitle;

import java.util.List;

/** A decoded subtitle handed out by a decoder; its event times are shifted by the subsample offset. Released to be reused. */
public abstract class OutputBuffer implements Subtitle {
    public int flags;
    public long timeUs;
    public Subtitle content;
    public long subsampleOffsetUs;

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void setContent(long timeUs, Subtitle content, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.content = content;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        content = null;
        subsampleOffsetUs = 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With an offset of 1000, a query at 3000 asks content about 2000; after clear, content is
        // null and this call throws NullPointerException.
        return content.getNextEventTimeIndex(timeUs - subsampleOffsetUs);
    }

    @Override
    public int getEventTimeCount() {
        return content.getEventTimeCount();
    }

    @Override
    public long getEventTime(int index) {
        return content.getEventTime(index) + subsampleOffsetUs;
    }

    @Override
    public List getCues(long timeUs) {
        return content.getCues(timeUs - subsampleOffsetUs);
    }

    public abstract void release();
}
