/*
 * A multi-role helper in which the constructor used decides what the untyped fields store and aux
 * hold, and each method reads them under its own casts. As an OkHttp callback it streams a
 * response body into a file under the download directory, posting progress and reporting failure
 * to the object in store. Built with type 13 it is a lock-guarded map from Long keys to weakly
 * held values, and as a PendingPost queue it keeps the head in store and the tail in aux. Other
 * roles XOR-and-Base64 encode text, read preferences through a Future, compare values against a
 * bound and handle install results. Calling a method meant for another role fails with
 * ClassCastException.
 */
package app.download;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import drawables.DrawableState;

import u2165.u3dd2_2;

import app.tracking.u375a_2;
import app.tracking.u3f09;
import app.tracking.u4357_2;

import app.post.PendingPost;
import app.text.Charsets;

import app.ui.holder.ProxyHolder;

import progress.ProgressRunnable;

import org.greenrobot.greendao.identityscope.IdentityScope;

public final class InstallDataStore implements Callback, u3f09, Predicate, IdentityScope<Long, Object> {
   public Object store;
   public Object aux;

   /**
    * Type 2 builds the key-code table and the XOR key used by decodeString. Type 12 leaves both
    * fields null. Type 13 sets up the locked map for the identity-scope methods. Any other value
    * stores a new DrawableState.
    */
   public InstallDataStore(int type) {
      if (type != 2) {
         if (type != 12) {
            if (type != 13) {
               this.store = new DrawableState();
               return;
            }
            this.store = new HashMap<>();
            this.aux = new ReentrantLock();
            return;
         }
         return;
      }
      HashMap<String, String> map = new HashMap<>();
      this.store = map;
      this.aux = "XOR_KEY_PLACEHOLDER".getBytes();
      map.put("cF", "opof");
      map.put("aI", "ihse");
      map.put("pbR", "jgkf");
      map.put("pbH", "pwcf");
      map.put("pbT", "aviw");
      map.put("gR", "nosw");
      map.put("Pk", "jpaw");
      map.put("ul", "qpxs");
      map.put("ts", "qmvzs");
      map.put("iI", "f3ef");
      map.put("mA", "dajg");
      map.put("sN", "kfgf");
      map.put("andI", "mthe");
      map.put("md", "ntrh");
      map.put("bI", "regh");
      map.put("bd", "krtn");
      map.put("buiD", "mrth");
      map.put("ver", "kjfe");
      map.put("verI", "hwef");
      map.put("apV", "fefb");
      map.put("im", "xefb");
      map.put("oa", "effj");
      map.put("ga", "feem");
      map.put("loI", "fuqd");
      map.put("im2", "bwfx");
      map.put("si", "bnwp");
      map.put("waU", "wpxk");
      map.put("verS", "vsna");
      map.put("sU", "iewb");
      map.put("sP", "ncbd");
      map.put("cC", "gpde");
      map.put("bIz", "bizi");
   }

   public InstallDataStore(Object store, Object aux) {
      this.store = store;
      this.aux = aux;
   }

   /**
    * Sets the same fields as the two-argument constructor, with the arguments in the other order;
    * marker is never read.
    */
   public InstallDataStore(Object aux, Object store, int marker) {
      this.aux = aux;
      this.store = store;
   }

   /**
    * The FutureTask supplies the SharedPreferences that getPreference and putPreference wait on.
    */
   public InstallDataStore(FutureTask futureTask) {
      this.aux = "";
      this.store = futureTask;
   }

   @Override
   public final void clear() {
      ((ReentrantLock)this.aux).lock();

      try {
         ((HashMap)this.store).clear();
      } finally {
         ((ReentrantLock)this.aux).unlock();
      }

   }

   /**
    * lock and unlock let a caller hold the map lock across several getNoLock or putNoLock calls;
    * each lock needs a matching unlock.
    */
   @Override
   public final void lock() {
      ((ReentrantLock)this.aux).lock();
   }

   /**
    * OkHttp network-level failures arrive here, so store must implement DownloadListener.
    */
   @Override
   public final void onFailure(Call call, IOException exception) {
      ((DownloadListener)this.store).onDownloadFailed();
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      ResponseBody body = response.body();
      // A missing body or a non-2xx status is reported as a failure before any directory or file
      // is touched.
      if (body == null || !response.isSuccessful()) {
         ((DownloadListener)this.store).onDownloadFailed();
      } else {
         File dir = new File(DownloadPaths.DOWNLOAD_DIR);
         if (!dir.exists()) {
            dir.mkdirs();
         }

         // OkHttp gives -1 when the length is unknown, and progress is then skipped.
         long contentLength = body.contentLength();
         byte[] buffer = new byte[1024];
         // The file name comes from aux, which must be a String in this role.
         File file = new File(dir.getCanonicalPath(), (String)this.aux);

         try (InputStream input = body.byteStream();
              FileOutputStream output = new FileOutputStream(file)) {
            long written = 0L;

            while(true) {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
               written += (long)read;
               // store is cast to ProxyHolder here and to DownloadListener on failure, so the
               // object passed in must be both. With contentLength 2048 and 512 bytes written, 512
               // * 1.0 / 2048 * 100 gives 25. The float math avoids an integer division that would
               // stay 0 until the end.
               ProxyHolder holder = (ProxyHolder)this.store;
               // Posts the percentage downloaded so far to the UI thread, when the length is known.
               if (contentLength > 0L) {
                  ((CheckActivity)holder.secondary)
                          .runOnUiThread(new ProgressRunnable((int)(written * 1.0F / contentLength * 100.0F), 2, holder));
               }
            }

            // Flushing first means every byte is in the file before copyToExternalStorage runs.
            output.flush();
            ((ProxyHolder)this.store).copyToExternalStorage();
         } catch (Exception e) {
            // try-with-resources has already closed both streams here, so the partial file can be
            // deleted before the failure is reported.
            file.delete();
            ((DownloadListener)this.store).onDownloadFailed();
         }
      }
   }

   /**
    * Does nothing; the map grows on demand.
    */
   @Override
   public final void reserveRoom(int count) {
   }

   @Override
   public final void unlock() {
      ((ReentrantLock)this.aux).unlock();
   }

   @Override
   public final boolean test(Object value) {
      // True when the comparator ranks value at or above the bound in aux; equal values, where
      // compare returns 0, pass.
      return ((Comparator)this.store).compare(value, this.aux) >= 0;
   }

   /**
    * Values are held through WeakReference, so a key can stay in the map while its value reads as
    * null once collected.
    */
   @Override
   public final void put(Long key, Object value) {
      ((ReentrantLock)this.aux).lock();

      try {
         ((HashMap)this.store).put(key, new WeakReference<>(value));
      } finally {
         ((ReentrantLock)this.aux).unlock();
      }

   }

   @Override
   public final Object getNoLock(Long key) {
      // Gives null both for an absent key and for a cleared reference, and callers cannot tell the
      // two apart.
      Reference reference = (Reference)((HashMap)this.store).get(key);
      if (reference != null) {
         return reference.get();
      } else {
         return null;
      }
   }

   /**
    * Callers must hold lock() themselves when other threads can reach the map.
    */
   @Override
   public final void putNoLock(Long key, Object value) {
      ((HashMap)this.store).put(key, new WeakReference<>(value));
   }

   @Override
   public final Object get(Long key) {
      this.lock();
      try {
         return this.getNoLock(key);
      } finally {
         this.unlock();
      }
   }

   @Override
   public final boolean detach(Long key, Object value) {
      this.lock();
      try {
         // Removes only when the stored value is the very same instance; a null value, a missing
         // key or a cleared reference leaves the map unchanged and returns false.
         if (this.getNoLock(key) != value || value == null) {
            return false;
         }
         // remove takes the lock again, which a ReentrantLock allows for the thread already
         // holding it.
         this.remove(key);
         return true;
      } finally {
         this.unlock();
      }
   }

   @Override
   public final void remove(Long key) {
      this.lock();
      try {
         ((HashMap)this.store).remove(key);
      } finally {
         this.unlock();
      }
   }

   @Override
   public final void remove(Iterable<Long> keys) {
      this.lock();
      try {
         for (Long key : keys) {
            ((HashMap)this.store).remove(key);
         }
      } finally {
         this.unlock();
      }
   }

   /**
    * Returns null on an empty queue. Clearing aux when the last node leaves keeps the head and
    * tail either both null or both set, which offerHead checks.
    */
   public final synchronized PendingPost pollHead() {
      PendingPost head = (PendingPost)this.store;
      if (this.store != null) {
         this.store = head.next;
         if (this.store == null) {
            this.aux = null;
         }
      }

      return head;
   }

   public final synchronized PendingPost pollHeadWait() throws InterruptedException {
      if (this.store == null) {
         // Waits at most one second for offerHead's notifyAll; after a timeout or a spurious
         // wakeup it still polls, so null can come back.
         this.wait(1000L);
      }

      return this.pollHead();
   }

   // XORs the text bytes with the key held in aux, then encodes the result.
   public final String decodeString(String text) {
      // Null or empty input gives null, not an empty string.
      if (TextUtils.isEmpty(text)) {
         return null;
      } else {
         byte[] bytes = text.getBytes(Charsets.UTF_8);
         byte[] key = (byte[])this.aux;

         for (int i = 0; i < bytes.length; ++i) {
            // Each byte is XORed with the key byte at its index modulo the key length; with a
            // 4-byte key, index 5 uses key byte 1.
            bytes[i] = (byte)(bytes[i] ^ key[i % key.length]);
         }

         // The URL-safe alphabet with no padding or line breaks keeps the result a single token.
         byte[] encoded = Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
         // This String constructor turns each byte into a char with high byte 0, which is exact
         // for ASCII-only Base64 output.
         return new String(encoded, 0, 0, encoded.length);
      }
   }

   @Override
   public final void 㞅(u4357_2 result) {
      // A non-null error skips parsing, and the listener gets null params with the error mapped
      // through u18df.u1fb8_2.
      u375a_2 error = result.छ;
      if (error == null) {
         String data = result.Ⲟ;
         Object[] args = new Object[]{data};
         u3b54.u167c_2.Ⲟ("decodeInstall success : %s", args);

         try {
            // aux must hold an InstallDataStore here. A JSON parse error is logged and passed on
            // as REQUEST_EXCEPTION rather than thrown.
            u368d.u2c9e_2 installParams = parseInstallParams((InstallDataStore)this.aux, data);
            // With no listener in store, each outcome is only logged.
            if (this.store != null) {
               ((u3dd2_2)this.store).㑰(installParams, null);
            }
         } catch (JSONException e) {
            u3b54.u167c_2.㼐("decodeInstall error : %s", e.toString());
            if (this.store != null) {
               ((u3dd2_2)this.store).㑰(null, u18df.u1fb8_2.ਜ਼(u375a_2.REQUEST_EXCEPTION));
            }
         }
      } else {
         u3b54.u167c_2.㼐("decodeInstall fail : %s", error);
         if (this.store != null) {
            ((u3dd2_2)this.store).㑰(null, u18df.u1fb8_2.ਜ਼(result.छ));
         }
      }

   }

   public final String getPreference(String key, String defaultValue) {
      try {
         // get() blocks the calling thread until the FutureTask has produced the preferences.
         return ((SharedPreferences)((Future)this.store).get()).getString(key, defaultValue);
      } catch (InterruptedException | ExecutionException e) {
         // An interrupted wait or a failed task falls back to defaultValue.
         return defaultValue;
      }
   }

   public final void putPreference(String key, String value) {
      try {
         SharedPreferences.Editor editor = ((SharedPreferences)((Future)this.store).get()).edit();
         editor.putString(key, value);
         // apply persists asynchronously. If the Future fails, the write is dropped without any
         // signal to the caller.
         editor.apply();
      } catch (InterruptedException | ExecutionException e) {
      }

   }

   /**
    * Appends post after the tail held in aux; on an empty queue post becomes both head and tail.
    */
   public final synchronized void offerHead(PendingPost post) {
      if (this.aux != null) {
         ((PendingPost)this.aux).next = post;
         this.aux = post;
      } else {
         if (this.store != null) {
            // A head with no tail means the queue's links are out of step, so the queue refuses to
            // go on.
            throw new IllegalStateException("Head present, but no tail");
         }

         this.aux = post;
         this.store = this.aux;
      }

      // Wakes any thread waiting in pollHeadWait.
      this.notifyAll();
   }

   public static u368d.u2c9e_2 parseInstallParams(InstallDataStore dataStore, String json) throws JSONException {
      // getClass throws NullPointerException at once when dataStore is null; the object is not
      // otherwise read.
      dataStore.getClass();
      u368d.u2c9e_2 installParams = new u368d.u2c9e_2();
      if (!TextUtils.isEmpty(json)) {
         JSONObject object = new JSONObject(json);
         // The long key wins over the short one: {"channelCode":"a","c":"b"} yields a, and only
         // {"c":"b"} yields b. bind takes precedence over d in the same way. Null or empty json
         // returns params with neither field set.
         if (object.has("channelCode")) {
            installParams.ẚ = object.optString("channelCode");
         } else if (object.has("c")) {
            installParams.ẚ = object.optString("c");
         }

         if (object.has("bind")) {
            installParams.ڔ = object.optString("bind");
         } else if (object.has("d")) {
            installParams.ڔ = object.optString("d");
         }
      }

      return installParams;
   }
}
