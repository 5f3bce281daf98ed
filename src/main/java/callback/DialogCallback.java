package callback;

/** What a dialoger reports to (app.ui.dialog's dialogs); the login screen's network-error dialog asks nothing. */
public class DialogCallback {
}
