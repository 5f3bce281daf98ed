/*
 * Drives the install download with a response of unknown length, calling the download callback
 * directly rather than over the network. The test expects three things: the file's bytes land in
 * the download directory, the status text stays unchanged because no percentage can be computed,
 * and a VIEW intent is started to open the file. waitForOpen polls the activity's started intents
 * until that intent shows up.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.download.DownloadPaths;
import app.download.InstallDataStore;
import app.ui.holder.ProxyHolder;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {
    /** Without a known length no percentage is shown; the file is still written and opened. */
    @Test
    public void unknownLengthShowsNoProgress() throws Exception {
        // Mounted external storage gives the download somewhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        CharSequence before = activity.status.getText();
        // Passing -1 as the length makes the body report no content length, the case under test;
        // the request only exists because Response.Builder needs one.
        Response response = new Response.Builder().request(new Request.Builder().url(server.baseUrl()).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, -1L, new Buffer().writeUtf8("package"))).build();

        // The Call argument is null, so this works only as long as onResponse never uses its call.
        new InstallDataStore(new ProxyHolder(activity, "x.apk", 0), "x.apk").onResponse(null, response);

        assertEquals(before, activity.status.getText());
        assertNotNull(waitForOpen(activity));
        assertEquals("package", new String(Files.readAllBytes(new File(DownloadPaths.DOWNLOAD_DIR, "x.apk").toPath())));
    }

    private static Intent waitForOpen(CheckActivity activity) throws Exception {
        Intent[] open = new Intent[1];
        waitUntil(() -> {
            // Each poll drains every started intent, since the screen may have started others
            // first; only an ACTION_VIEW intent is kept, and the last one seen wins.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) {
                    open[0] = i;
                }
            }
            return open[0] != null;
        });
        return open[0];
    }
}
