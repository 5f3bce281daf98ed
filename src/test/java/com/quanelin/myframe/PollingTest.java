package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.service.PollingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch.ConfigManager;
import retry.RetryPolicy;

@RunWith(RobolectricTestRunner.class)
public class PollingTest extends AppTest {
    final List<Object> told = new CopyOnWriteArrayList<>();
    RecyclerView draws;
    RecyclerView.Adapter<?> drawsShown;

    /**
     * From the start with a kept login to MainActivity, which starts the service; the host creates it once the home
     * tab's draw results are shown.
     */
    PollingService startPolling() throws Exception {
        ConfigManager.getInstance().put("token", "t1");
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        MainActivity main = (MainActivity) launch();
        draws = ((Fragment) ((HomeFragment) main.fragments.get(0)).pageFragments.get(1)).getView()
                .findViewById(R.id.recycler_lottery_open);
        waitUntil(() -> draws.getAdapter() != null);
        drawsShown = draws.getAdapter();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), started.getComponent().getClassName());
        MyApplication.app.observable.addObserver((observable, event) -> told.add(event));
        return Robolectric.buildService(PollingService.class, started).create().startCommand(0, 1).get();
    }

    AtomicInteger polls() {
        return (AtomicInteger) server.state.get("countdownPolls");
    }

    /** Logging out ends the polling thread at its next round. */
    @After
    public void logOut() {
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", false);
    }

    /** The service's thread polls the countdown; a newly drawn issue is kept and the draw results tab reloads. */
    @Test
    public void pollsReachTheServerAndANewIssueRefreshesTheDraws() throws Exception {
        startPolling();
        waitUntil(() -> told.contains("lottery_refresh"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitUntil(() -> draws.getAdapter() != drawsShown);
        assertEquals(5, draws.getAdapter().getItemCount());
        assertEquals(1, polls().get());
        assertEquals("10030", ConfigManager.getInstance().getString("lottery_issue"));
    }

    /** Once the user has logged out, the thread's next round ends the polling. */
    @Test
    public void loggingOutEndsThePolling() throws Exception {
        startPolling();
        waitUntil(() -> polls().get() == 1);
        logOut();
        long end = System.currentTimeMillis() + RetryPolicy.INTERVAL_MS + 1000;
        while (System.currentTimeMillis() < end) {
            waitUntil(() -> true);
            Thread.sleep(50);
        }
        assertEquals(1, polls().get());
    }

    /** A poll that finds the issue already kept tells nobody. */
    @Test
    public void theSameIssueAgainRefreshesNothing() throws Exception {
        PollingService service = startPolling();
        waitUntil(() -> told.contains("lottery_refresh"));
        told.clear();
        service.worker.sendEmptyMessage(0);
        waitUntil(() -> polls().get() == 2);
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            waitUntil(() -> true);
        }
        assertTrue(told.isEmpty());
    }
}
