/*
 * Keeps an owner and an index; dispatch reads the owner's setup.listenerHolder in either branch,
 * throwing NullPointerException if it is null.
 */
package ui.widget;

/**
 * Action bound to an owner and an index.
 */
public final class DelayedAction {
    public final int index;
    public final ChipListTypeToken owner;

    public DelayedAction(ChipListTypeToken owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final void dispatch() {
        switch (index) {
            case 0:
                owner.setup.listenerHolder.getClass();
                break;
            default:
                owner.setup.listenerHolder.getClass();
                break;
        }
    }
}
