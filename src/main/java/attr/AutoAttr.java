package attr;

/** An attribute of a view laid out for a design size: its value in design pixels. */
public abstract class AutoAttr {
    public final int pxVal;

    protected AutoAttr(int pxVal) {
        this.pxVal = pxVal;
    }
}
