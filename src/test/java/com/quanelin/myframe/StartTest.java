/*
 * Runs the app's start in Robolectric and checks the activity it ends on (launch() returns it),
 * the line and init model it stored, and what the test server recorded. A kept token and login
 * flag lead to MainActivity, whose tabs are each selected in turn. A stopped server still ends on
 * login, with no line kept. The update path is checked end to end: the installer intent, the
 * progress text and the downloaded bytes. A broken download is then fed straight into
 * InstallDataStore to show that it keeps no file and the start still reaches login.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import app.dispatch.ConfigManager;
import app.download.DownloadPaths;
import app.download.InstallDataStore;
import app.ui.holder.ProxyHolder;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    /** S1: a fresh start checks the line, keeps the init model, reports the device and reaches the login screen. */
    @Test
    public void freshStartReachesLogin() throws Exception {
        assertEquals(LoginActivity.class, launch().getClass());
        // The line kept is the test server's own base URL, so the check picked the server that
        // answered.
        assertEquals(server.baseUrl(), MainAPP.line);
        assertEquals(server.baseUrl() + "customer", MyApplication.initActModel.getData().getCustomer_url());
        // The device report may not have arrived by the time launch() returns, so the test waits
        // for the server's browsedDevices list to gain an entry.
        waitUntil(() -> !((List<?>) server.state.get("browsedDevices")).isEmpty());
    }

    /** S1, S2: a kept login reaches MainActivity, whose bottom navigation shows each of its five tabs. */
    @Test
    public void keptLoginReachesMainAndItsTabs() throws Exception {
        // The token and the isLogin flag are both set before launch; together they are what this
        // test treats as a kept login.
        ConfigManager.getInstance().put("token", "t1");
        ConfigManager.forKey("BASE_URL_KEY").putBoolean("isLogin", true);
        MainActivity main = (MainActivity) launch();
        String text = visibleText(main.bottomNavigationBar);
        for (String title : new String[] {"首页", "直播", "关注", "活动", "我的"}) {
            assertTrue(title, text.contains(title));
        }
        // Fragment i is expected to belong to tab i, so selecting a tab must make the fragment at
        // the same index visible.
        for (int i = 0; i < main.fragments.size(); i++) {
            main.bottomNavigationBar.selectTab(i);
            // The fragment switch is posted to the main looper; without idling, isVisible() would
            // be read before it runs.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.fragments.get(i).isVisible());
        }
    }

    /** S1: with no line answering, the start still goes on to the login screen. */
    @Test
    public void unreachableLineStillGoesOn() throws Exception {
        // Stopping the server before launch leaves no line answering, so MainAPP.line must stay
        // null.
        server.stop();
        assertEquals(LoginActivity.class, launch().getClass());
        assertEquals(null, MainAPP.line);
    }

    /** With a newer version the splash downloads it, showing the progress, and hands it to the installer. */
    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The server's newVersion entry triggers the update; its value matches the
        // download/app.apk path whose bytes are compared below.
        server.state.put("newVersion", "app");
        CheckActivity splash = (CheckActivity) launch();
        // peek leaves the started intent queued, so getNextStartedActivity on the next line still
        // returns it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("正在下载更新 100%", splash.status.getText().toString());
        try (InputStream served = new URL(server.baseUrl() + "download/app.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(DownloadPaths.DOWNLOAD_DIR, "update.apk").toPath()));
        }

        // A download cut off partway keeps no file, and the start goes on.
        Buffer part = new Buffer().writeUtf8("pack");
        // The body declares 7 bytes but the source holds only the 4 bytes of "pack", then throws
        // on the next read, so the download fails partway through.
        Source cut = new ForwardingSource(part) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                if (part.exhausted()) {
                    throw new IOException("connection reset");
                }
                return super.read(sink, byteCount);
            }
        };
        // onResponse is called directly with a null call and a hand-built 200 response, so only
        // the body-reading path runs.
        new InstallDataStore(new ProxyHolder(splash, "part.apk", 0), "part.apk").onResponse(null, new Response.Builder()
                .request(new Request.Builder().url(server.baseUrl()).build()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, 7L, Okio.buffer(cut))).build());
        assertFalse(new File(DownloadPaths.DOWNLOAD_DIR, "part.apk").exists());
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Even after the failed download, the splash goes on to start LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
