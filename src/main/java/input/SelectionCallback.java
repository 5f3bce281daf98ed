package input;

/** Told when a dialog's buttons cancel or confirm. */
public interface SelectionCallback {
    void onCancel();

    void onConfirm();
}
