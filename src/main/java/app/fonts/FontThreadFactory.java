/*
 * Makes threads all named "fonts-androidx" that set their own process priority 10, the Android
 * background thread priority, when they start; FontLoader's executor uses it.
 */
package app.fonts;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String threadName = "fonts-androidx";
    public final int threadPriority = 10;

    public FontThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r, this.threadName, this.threadPriority);
    }
}
