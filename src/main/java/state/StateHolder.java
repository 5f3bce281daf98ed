package state;

/**
 * Holds a screen's state between loads; HotFragment keeps one and stores nothing in it yet.
 */
public class StateHolder {
}
