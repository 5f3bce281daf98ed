/*
 * IOException subtype whose static create picks between a normal instance and a subclass that
 * skips stack capture.
 */
package app.io;

import java.io.IOException;

import app.ui.holder.CardImageRegistrar;

public class ResultPanel extends IOException {

    public static final int TYPE_STACKLESS = 0;

    public static ResultPanel create(String message, boolean enableStackTrace) {
        // With enableStackTrace false, a StacklessBindingException is returned instead.
        return enableStackTrace ? new ResultPanel(message, 0) : new StacklessBindingException(message);
    }

    public ResultPanel(String message, int type) {
        // For type 3 the message goes to CardImageRegistrar.format between a fixed prefix and ".";
        // other types use the message as given.
        super(type != 3 ? message : CardImageRegistrar.format("Unable to bind a sample queue to TrackGroup with mime type ", message, "."));
    }

    public ResultPanel(String message, Throwable cause) {
        super(message, cause);
    }

    public ResultPanel(String message, Throwable cause, int type) {
        super(message, cause);
    }

    public ResultPanel(int type) {
        super();
    }

    public ResultPanel(Throwable cause) {
        super(cause);
    }

    public ResultPanel() {
        super();
    }
}
