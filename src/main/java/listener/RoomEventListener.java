package listener;

/** Told when the room's IM sign-in succeeded. */
public interface RoomEventListener {
    void onLoginSuccess();
}
