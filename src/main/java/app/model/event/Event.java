package app.model.event;

/** An event of the room told to its panels (LooperView.onEvent). */
public class Event {
}
