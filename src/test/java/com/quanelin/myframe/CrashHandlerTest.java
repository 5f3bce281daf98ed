/*
 * Checks that the crash handler is the process-wide default and that, for one crash, it writes a
 * single .log file under the external storage's crashs directory. That file must hold the
 * throwable's message and its cause. The handler must then pass the same throwable object on to
 * the handler it kept as the previous default.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.common.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    /** A crash writes its log under crashs/ and still reaches the handler that was there before. */
    @Test
    public void crashWritesLogThenHandsOn() throws Exception {
        // The handler is expected to be installed already when the test starts, so the app's setup
        // under Robolectric must register it before any test code runs.
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Throwable[] seen = new Throwable[1];
        // Swapping in a recorder as the kept previous handler keeps the real default from ever
        // seeing the crash, and lets the test check that the same object is forwarded.
        CrashHandler.INSTANCE.defaultHandler = (t, e) -> seen[0] = e;
        RuntimeException crash = new RuntimeException("boom", new IllegalStateException("cause"));

        CrashHandler.INSTANCE.uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, seen[0]);
        // listFiles returns null if the directory was never created, so a missing log fails here
        // with a NullPointerException rather than an assertion; one crash must produce exactly one
        // file.
        File[] logs = new File(Environment.getExternalStorageDirectory(), "crashs").listFiles();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().endsWith(".log"));
        String log = new String(Files.readAllBytes(logs[0].toPath()));
        assertTrue(log.contains("java.lang.RuntimeException: boom"));
        assertTrue(log.contains("IllegalStateException: cause"));
    }
}
