package listener;

/** Told of a tap on an item of a list, by its position. */
public interface ItemListener {
    void onItemClick(int position);
}
