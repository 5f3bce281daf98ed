package chip;

/**
 * Told to load the live room list again (CallbackDispatcher's LiveFragment role).
 */
public interface ChipListTypeToken {
    void reloadLiveList();
}
