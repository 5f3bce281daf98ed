package app.post;

/** One queued post; the queue links them through next. */
public final class PendingPost {
    public PendingPost next;
}
