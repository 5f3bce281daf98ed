package app.ui.panel;

/** Told when a panel's content is asked for again. */
public interface PanelRetryCallback {
    void onRetry();
}
