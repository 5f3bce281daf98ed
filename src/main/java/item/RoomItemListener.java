package item;

/** Marker of the room's item handlers. */
public interface RoomItemListener {
}
