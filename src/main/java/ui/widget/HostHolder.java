package ui.widget;

import items.ItemHolder;

/**
 * Gives access to a holder and a tag object.
 */
public interface HostHolder {
    /**
     * Callers cast the tag themselves; its type is not fixed here.
     */
    ItemHolder getHolder();

    Object getTag();
}
