package app.ui.panel;

/** Told when a panel is shown. */
public interface PanelCallback {
    void onShow();
}
