package app.ui.holder;

/** One analytics event's entry, kept per event flag. */
public final class EventEntry {
}
