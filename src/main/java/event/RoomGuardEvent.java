package event;

/**
 * Posted on the EventBus when a web page's button asks for the live room's guard panel.
 */
public class RoomGuardEvent {
}
