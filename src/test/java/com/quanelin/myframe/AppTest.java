package com.quanelin.myframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /**
     * Does the host's part: starts the manifest's launcher activity, then each activity the app starts, until the app
     * has settled on a screen for a moment; returns that screen.
     */
    protected static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(start(launcher));
    }

    /** Starts the activity the intent names. */
    protected static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the activities the screen starts until none is started for half a second. */
    protected static Activity follow(Activity current) throws Exception {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 500) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).peekNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shadowOf(current).getNextStartedActivity();
                current = start(next);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        return current;
    }

    /** The texts of the visible text views under the view, in layout order. */
    protected static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
