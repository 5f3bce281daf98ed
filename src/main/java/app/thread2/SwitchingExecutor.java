/*
 * Runs each task by posting it to the app's shared handler when mode is 2, and synchronously on
 * the calling thread for any other mode.
 */
package app.thread2;

import java.util.concurrent.Executor;

import app.core.App;

public final class SwitchingExecutor implements Executor {

    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable r) {
        switch (mode) {
            case 2: {
                App.handler.post(r);
                break;
            }
            default:
                r.run();
        }
    }
}
