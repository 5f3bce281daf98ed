package com.quanelin.myframe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;

import standin.ApiServer;

/**
 * Base of the app's tests: the API server stand-in on a free port of this machine, with the line resolver's setting
 * pointing at it.
 */
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("myframe.line", server.baseUrl());
        MainAPP.line = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and lets background requests finish) until the condition holds, for at most 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
