/*
 * Checks an ImageView target, a URL model loader that fetches over HTTP, a media URI loader and
 * two registries. Each test gets its own ApiServer, started with port 0 before the test and
 * stopped after it, so the URL fetch goes to a local server. The view-target test takes one target
 * through storing a request, showing a resource and a placeholder, and waiting for a size. The
 * loader test builds load data twice for equal URLs and reads one fetch to its end. The registry
 * test binds classes and looks up transcoders by input and output type.
 */
package com.quanelin.myframe.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.ThumbnailRequestCoordinator;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.MultiClassKey;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.ModelCache;
import app.loader.TimeoutModelLoader;
import app.loader.UriModelLoader;
import app.registry.Registry;
import app.transcode.AutoLayoutInfo;
import app.transcode.Transcoder;
import app.transcode.TranscoderEntry;
import image.target.ImageTypedTarget;
import standin.ApiServer;

/** The view target on an ImageView, the URL loader fetching over HTTP, and the registries. */
@RunWith(RobolectricTestRunner.class)
public class GlidePiecesTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A size callback of a request, as Glide's requests are. */
    static final class SizeWait implements SizeReadyCallback, image.target.SizeReadyCallback {
        final List<String> sizes = new ArrayList<>();

        @Override
        public void onSizeReady(int width, int height) {
            sizes.add(width + "x" + height);
        }
    }

    @Test
    public void viewTargetKeepsRequestShowsResourceAndWaitsForSize() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageTypedTarget target = new ImageTypedTarget(view, 0);
        // A new target holds no request until one is set.
        assertNull(target.getRequest());
        // Any request object works here, because the coordinator is only stored and read back.
        ThumbnailRequestCoordinator request = new ThumbnailRequestCoordinator(new Object(), null);
        target.setRequest(request);
        assertSame(request, target.getRequest());

        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        target.onResourceReady(bitmap);
        // A Bitmap resource is shown wrapped in a BitmapDrawable, so the view's drawable hands
        // back the very same bitmap.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        ColorDrawable placeholder = new ColorDrawable(0xFF00FF00);
        // Clearing puts the given placeholder drawable in the view.
        target.onLoadCleared(placeholder);
        assertSame(placeholder, view.getDrawable());

        // Unsized, the callback waits for a pre-draw pass with a size, once however often it asks.
        SizeWait wait = new SizeWait();
        target.getSize(wait);
        // Both calls come before the view has a size. The single entry after the pre-draw pass
        // shows that the callback was registered only once.
        target.getSize(wait);
        assertEquals(List.of(), wait.sizes);
        // A 40 by 30 layout with 5 px padding on the left and right gives a width of 40 - 5 - 5 =
        // 30 and a height of 30 - 0 - 0 = 30, hence 30x30.
        view.setLayoutParams(new FrameLayout.LayoutParams(40, 30));
        view.setPadding(5, 0, 5, 0);
        // The waiting callback gets its size on the pre-draw pass.
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(List.of("30x30"), wait.sizes);
        // Once the view is sized, getSize answers at once instead of waiting.
        target.getSize(wait);
        assertEquals(List.of("30x30", "30x30"), wait.sizes);

        // A tag of another type under this id makes getRequest throw IllegalArgumentException
        // instead of returning it.
        view.setTag(com.bumptech.glide.R.id.glide_custom_view_target_tag, "not a request");
        try {
            target.getRequest();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void urlLoaderSharesCachedModelsAndFetches() throws Exception {
        // ModelCache(10) holds the built models, so equal URLs share one cached instance.
        TimeoutModelLoader loader = new TimeoutModelLoader(new ModelCache(10));
        GlideUrl first = new GlideUrl(server.baseUrl() + "img/room.png");
        ModelLoader.LoadData<InputStream> data = loader.buildLoadData(first, 0, 0, new Options());
        ModelLoader.LoadData<InputStream> again = loader.buildLoadData(new GlideUrl(server.baseUrl() + "img/room.png"), 0, 0, new Options());
        // The second call gets the first GlideUrl object back as its source key, not the equal one
        // it was given.
        assertSame(first, again.sourceKey);
        assertTrue(again.fetcher instanceof HttpUrlFetcher);

        AtomicReference<Object> result = new AtomicReference<>();
        // HttpUrlFetcher calls back before loadData returns, which is why result is read straight
        // after with no wait. Either the bytes or the exception ends up in result.
        data.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream stream) {
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // transferTo reads the response stream to its end into memory.
                    stream.transferTo(bytes);
                    result.set(bytes.toByteArray());
                } catch (Exception e) {
                    result.set(e);
                }
            }

            @Override
            public void onLoadFailed(Exception e) {
                result.set(e);
            }
        });
        // After a failure, result holds an Exception and this cast throws ClassCastException,
        // which fails the test.
        byte[] png = (byte[]) result.get();
        // Byte 1 of the PNG signature is 'P', so this checks that the server answered with a PNG.
        assertEquals('P', png[1]);
        // cleanup releases the stream and the connection that the fetch opened.
        data.fetcher.cleanup();

        UriModelLoader<InputStream> media = new UriModelLoader<>(RuntimeEnvironment.getApplication(), null, null, InputStream.class);
        // A content URI under the media authority is handled; one under another authority is not.
        assertTrue(media.handles(Uri.parse("content://media/external/images/media/1")));
        assertTrue(!media.handles(Uri.parse("content://other/1")));
    }

    @Test
    public void registriesFindTheirEntries() {
        Registry registry = new Registry();
        // Registering with a null binding stores Registry.DEFAULT_BINDING under a key made of the
        // three classes in order.
        registry.register(String.class, Integer.class, Long.class, null);
        // MultiClassKey compares by its classes, so a freshly built key finds the entry.
        assertSame(Registry.DEFAULT_BINDING, registry.bindings.get(new MultiClassKey(String.class, Integer.class, Long.class)));

        AutoLayoutInfo transcoders = new AutoLayoutInfo(1);
        // Turns the resource's value into its string form.
        Transcoder toText = (input, options) -> new SimpleResource<>(String.valueOf(input.get()));
        transcoders.autoAttrs.add(new TranscoderEntry(Integer.class, String.class, toText));
        // The entry is found because its output type, String, is assignable to the requested
        // CharSequence.
        assertSame(toText, transcoders.getTranscoder(Integer.class, CharSequence.class));
        Resource same = new SimpleResource<>(7);
        // Integer is already a Number, so the transcoder returned here hands back the very
        // resource it is given.
        assertSame(same, transcoders.getTranscoder(Integer.class, Number.class).transcode(same, new Options()));
        // Of the registered output types, only String fits Integer to CharSequence.
        assertEquals(List.of(String.class), transcoders.findTargetTypes(Integer.class, CharSequence.class));
        try {
            // There is no entry for Long, and Long is not a String, so the lookup throws.
            transcoders.getTranscoder(Long.class, String.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Type 5 starts with the 15 open card backs.
        assertEquals(15, new AutoLayoutInfo(5).autoAttrs.size());
    }
}
