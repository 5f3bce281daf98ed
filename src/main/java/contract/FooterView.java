package contract;

/** A circle dialog's button row. */
public interface FooterView {
}
