package app.loader;

import java.io.InputStream;
import java.util.ArrayDeque;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.LruCache;

import app.model.ModelKey;

import app.cache.ModelCache;

/**
 * Loads models with the configured timeout, reusing cached model instances.
 */
public final class TimeoutModelLoader implements ModelLoader<GlideUrl, InputStream> {

    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    //去要 处理缓存
    public final ModelCache modelCache;

    public TimeoutModelLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    /**
     * With no cache, the model is passed on exactly as given.
     */
    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        //应该是有缓存的  如果有缓存就获取缓存的数据 如果缓存里面没有，就给他设置进去
        if (modelCache != null) {
            // The lookup key comes from the pool and goes back right after the get, so it is never
            // the key that gets stored.
            ModelKey key = ModelKey.obtain(model);
            Object cached = ((LruCache) modelCache.cache).get(key);
            // Return the lookup key to the pool
            ArrayDeque deque = ModelKey.POOL;
            // The pool is shared, so returning a key synchronizes on the deque itself.
            synchronized (deque) {
                deque.offer(key);
            }
            GlideUrl accountGson = (GlideUrl) cached;
            // On a miss, a second key is obtained for the put, because the lookup key is already
            // back in the pool.
            if (accountGson == null) {
                ((LruCache) modelCache.cache).put(ModelKey.obtain(model), model);
            } else {
                // Switch to memory cache data 切换到内存缓存数据
                model = accountGson;
            }
        }

        // Options carry the load timeout; DefaultValue is 2500ms
        int imeout = (int) options.get(TIMEOUT);
        // When a cached instance was found, the fetcher and the result receive that instance.
        HttpUrlFetcher timeoutFetcher = new HttpUrlFetcher(model, imeout);
        return new LoadData<>(model, timeoutFetcher);
    }

    /**
     * Handles every model.
     */
    @Override
    public boolean handles(GlideUrl model) {
        // Any GlideUrl is accepted, whatever it contains.
        return true;
    }
}
