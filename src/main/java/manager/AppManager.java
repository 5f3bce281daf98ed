package manager;

import popup.PopupBuilder;

/** The dialog views' shared holder (made once, kept in instance). */
public final class AppManager {
    public static volatile AppManager instance;
    public final int kind;
    public PopupBuilder popupBuilder;

    public AppManager(int kind) {
        this.kind = kind;
    }
}
