/*
 * Runs one of five background jobs, chosen by kind, on four untyped argument slots that each case
 * casts to what it needs. Kind 0 forwards a load error to a listener. Kind 1 downloads an image
 * over HTTP and posts the decoded bitmap to a handler. Kind 2 reads a stream, queues the raw bytes
 * for an executor, and inflates, decodes and saves them, reporting failures to a callback. Kind 3
 * hands its values to a message send call. Any other kind runs a GET through the client's HTTP
 * dispatcher and hands the body stream or the IOException to a callback. Throwables that escape
 * any case leave run() unwrapped through sneakyThrow.
 */
package app.media.source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

import app.constraint.AppContextHolder;
import app.lottery.LotteryTask;
import u1345.Function1;

public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 3 select their own case; every other value, including negatives, runs the HTTP
     * GET job.
     */
    public final int kind;
    /**
     * The slots have no fixed type, so a slot holding the wrong type for the chosen kind throws
     * ClassCastException inside run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunner(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Lets checked exceptions from URL, stream and close calls leave run(), which declares
        // none.
        try {
            switch (kind) {
                case 0: {
                    LoadEvent loadEvent = (LoadEvent) first;
                    LoadListener loadListener = (LoadListener) second;
                    PeriodId periodId = (PeriodId) third;
                    LoadError loadError = (LoadError) fourth;
                    // Only the DataSpec of the event is passed on, together with the period id and
                    // the error.
                    loadListener.onLoadError(loadEvent.dataSpec, periodId, loadError);
                    return;
                }
                case 1: {
                    String url = (String) first;
                    Handler handler = (Handler) second;
                    animation.ImageHolder holder = (animation.ImageHolder) third;
                    String forKey = (String) fourth;
                    checks.CurrentRoomHolder.checkNotNullParameter(url, "$url");
                    checks.CurrentRoomHolder.checkNotNullParameter(handler, "$handler");
                    checks.CurrentRoomHolder.checkNotNullParameter(holder, "this$0");
                    checks.CurrentRoomHolder.checkNotNullParameter(forKey, "$forKey");
                    // A URL whose connection is not HTTP, such as a file URL, skips the download
                    // and nothing is posted.
                    URLConnection obj = new URL(url).openConnection();
                    HttpURLConnection urlConnection = null;
                    if (obj instanceof HttpURLConnection) {
                        urlConnection = (HttpURLConnection) obj;
                    }
                    if (urlConnection != null) {
                        try {
                            try {
                                // Only a 20-second connect timeout is set, so reads use the
                                // connection's default timeout.
                                urlConnection.setConnectTimeout(20000);
                                urlConnection.setRequestMethod("GET");
                                urlConnection.connect();
                                InputStream inputStream = urlConnection.getInputStream();
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                    // decodeStream returns null for data it cannot decode, and
                                    // then nothing is posted to the handler.
                                    if (bitmap != null) {
                                        // Delivers the bitmap with its key on the handler's thread
                                        // rather than on this worker thread.
                                        handler.post(new LotteryTask(holder, bitmap, forKey, 8));
                                    }
                                } catch (Throwable th) {
                                    // On the failure path the stream is closed with the throwable
                                    // passed along, and then the throwable is rethrown.
                                    AppContextHolder.closeFinally(inputStream, th);
                                    throw th;
                                }
                                AppContextHolder.closeFinally(inputStream, null);
                            } catch (Exception exception) {
                                // Errors from connecting, reading or decoding are printed and
                                // swallowed, so the caller gets no signal.
                                exception.printStackTrace();
                            }
                        } finally {
                            // failures while disconnecting are ignored
                            try {
                                // Runs on every path, including after a swallowed exception.
                                urlConnection.disconnect();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    animation.Input input = (animation.Input) first;
                    InputStream inputStream = (InputStream) second;
                    animation.Callback callback = (animation.Callback) third;
                    String str = (String) fourth;
                    AtomicInteger counter = animation.Input.counter;
                    checks.CurrentRoomHolder.checkNotNullParameter(input, "this$0");
                    checks.CurrentRoomHolder.checkNotNullParameter(inputStream, "$inputStream");
                    checks.CurrentRoomHolder.checkNotNullParameter(str, "$cacheKey");
                    // Stays null until a step succeeds, and is used to decide which error to
                    // report.
                    results.Outcome success = null;
                    try {
                        byte[] readAsBytes = animation.Input.readAsBytes(inputStream);
                        if (readAsBytes != null) {
                            // The raw bytes and cache key go to the executor before inflation, so
                            // that job runs whether or not inflation succeeds.
                            animation.Input.executor.execute(new tasks.Task(16, (Object) str, (Object) readAsBytes));
                            byte[] inflateBytes = animation.Input.inflate(readAsBytes);
                            if (inflateBytes != null) {
                                Object decoded = models.Model.ADAPTER.decode(inflateBytes);
                                checks.CurrentRoomHolder.checkNotNullExpressionValue(decoded, "ADAPTER.decode(inflateBytes)");
                                models.Model imageUrlList = (models.Model) decoded;
                                File finish = new File(str);
                                animation.Saver saver = new animation.Saver(imageUrlList, finish);
                                saver.save(new animation.RetryPolicy(input, saver, callback, 1));
                                success = results.Outcome.SUCCESS;
                            }
                            if (success == null) {
                                animation.Input.reportError(new Exception("Input.inflate(bytes) cause exception"), callback);
                            }
                            // Set even after an inflate failure. Example: if readAsBytes returns
                            // bytes and inflate returns null, only the inflate error is reported;
                            // if readAsBytes returns null, only the readAsBytes error is reported.
                            success = results.Outcome.SUCCESS;
                        }
                        if (success == null) {
                            animation.Input.reportError(new Exception("Input.readAsBytes(inputStream) cause exception"), callback);
                        }
                    } catch (Exception e2) {
                        // Exceptions from reading, decoding or saving go to the callback instead
                        // of propagating.
                        animation.Input.reportError(e2, callback);
                    } finally {
                        // Closes the stream on every path. A failure while closing escapes through
                        // sneakyThrow.
                        inputStream.close();
                    }
                    return;
                }
                case 3: {
                    // The values are cast to two strings, a group-member info object and a byte
                    // array.
                    com.quanelin.im.MessageSender.send((String) first, (String) second, (V2TIMGroupMemberInfo) third, (byte[]) fourth);
                    return;
                }
                default: {
                    loader.Client client = (loader.Client) first;
                    URL url2 = (URL) second;
                    Function1 success2 = (Function1) third;
                    Function1 failure = (Function1) fourth;
                    // Builds a GET request from the URL's string form.
                    network.RequestBuilder requestBuilder = new network.RequestBuilder();
                    checks.CurrentRoomHolder.checkParameterIsNotNull(url2, "url");
                    String urlBuilder = url2.toString();
                    checks.CurrentRoomHolder.checkExpressionValueIsNotNull(urlBuilder, "url.toString()");
                    network.UrlBuilder urlBuilder2 = new network.UrlBuilder();
                    urlBuilder2.parse(null, urlBuilder);
                    requestBuilder.url = urlBuilder2.build();
                    requestBuilder.method("GET", null);
                    network.Request request = requestBuilder.build();
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        network.HttpClient httpClient = client.http.dispatcher;
                        // Executes synchronously on the thread running this task. The success
                        // callback receives the body stream, which this code does not close.
                        success2.invoke(new calls.RealCall(httpClient, request, false).execute().body.byteStream());
                    } catch (IOException e3) {
                        e3.printStackTrace();
                        // Only IOException reaches the failure callback. Other exceptions
                        // propagate through sneakyThrow.
                        failure.invoke(e3);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as-is, not wrapped, even when it is a checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
