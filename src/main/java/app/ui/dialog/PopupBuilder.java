package app.ui.dialog;

/** Holds the object (a dialog, a bottom sheet behaviour) that a ProxyHolder role works on, in target. */
public final class PopupBuilder {
    public final int kind;
    public Object target;

    public PopupBuilder(int kind) {
        this.kind = kind;
    }
}
