/*
 * Holds per-tab data: an id and tag fixed at construction, plus a mutable icon and a selected flag
 * that starts false.
 */
package app.expand;

import android.graphics.drawable.Drawable;

public final class TabInfo {
    public boolean selected = false;
    public Drawable icon;
    public final String tag;
    public final int tabId;

    public TabInfo(int tabId, String tag) {
        this.tabId = tabId;
        this.tag = tag;
    }
}
