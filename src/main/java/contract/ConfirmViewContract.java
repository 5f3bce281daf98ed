package contract;

/** A dialog view with a confirm and a cancel button (app.ui.dialog.ConfirmView). */
public interface ConfirmViewContract extends DialogView {
}
