package contract;

/** A circle dialog's input body. */
public interface InputView {
}
