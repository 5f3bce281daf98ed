package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ConfigBuilder;
import app.network.AccountManager;
import app.tracking.ApiClient;
import app.tracking.FileStore;
import app.tracking.PbFlag;
import app.tracking.StorageSelector;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /** The install id goes to memory without write permission, and to a file that outlives the store with it. */
    @Test
    public void installIdStoreFollowsPermission() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new StorageSelector(new ConfigBuilder(app)).store instanceof AccountManager);

        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StorageSelector selector = new StorageSelector(new ConfigBuilder(app));
        selector.store.putValue(null, "install-7");
        assertTrue(selector.store instanceof FileStore);
        assertEquals("install-7", new StorageSelector(new ConfigBuilder(app)).store.getValue(null));
        // The manifest sets no PB flag: it reads as enabled.
        assertTrue(PbFlag.INSTANCE.isPbEnabled());
    }

    /** Only keys with an abbreviation are sent, their values XOR-ed and URL-safe Base64; empty values are dropped.
     * A bare host gets https and a slash. */
    @Test
    public void queryAbbreviatesAndEncodes() {
        ApiClient client = new ApiClient(null, new AccountManager(18));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("ts", "1700000000000");
        params.put("unknown", "x");
        params.put("aI", Arrays.asList("ab", "", "c"));
        params.put("md", "");
        assertEquals("qmvzs=aXhib3t1aW9gfHFzdQ&ihse=OS0&ihse=Ow", client.buildQuery(params));
        String url = ApiClient.buildUrl("h.example", "e");
        assertTrue(url, url.startsWith("https://h.example/api/v2_5/android/") && url.endsWith("/e"));
    }
}
