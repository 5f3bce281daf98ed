package popup;

/** A builder of one kind for its owner; the dialog views keep one in AppManager. */
public final class PopupBuilder {
    public final int kind;
    public final Object owner;

    public PopupBuilder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
