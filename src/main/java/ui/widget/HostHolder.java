package ui.widget;

import contract.FooterView;

/**
 * Gives access to a holder and a tag object.
 */
public interface HostHolder {
    /**
     * Callers cast the tag themselves; its type is not fixed here.
     */
    FooterView getHolder();

    Object getTag();
}
