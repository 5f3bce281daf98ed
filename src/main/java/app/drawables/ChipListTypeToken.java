/*
 * Packs one deferred action into a Runnable: the constructors store an int kind and two untyped
 * operands, and run() switches on kind, casting first and second to the types that action needs
 * before carrying it out. The actions cover completing image loads, activity lifecycle and
 * recreation, bottom-bar and scroller animation, error and session reporting, device-id lookup,
 * wrapped executor tasks, text-watcher removal, and install and probe results. Any kind without a
 * case, including the 21 set by the PostDeliverer constructor, falls through to delivering the
 * head pending post. Operands of the wrong type fail with ClassCastException only when run()
 * executes, not at construction.
 */
package app.drawables;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.behaviour.BottomVerticalScrollBehavior;
import com.bugsnag.android.u2c9e_2;
import com.sd.lib.indicator.view.TrackHorizontalScrollView;

import app.activity.LifecycleCallbacks;
import app.activity.Recreator;
import app.autocomplete.AutoCompleteState;
import app.autocomplete.EditTextState;
import app.autocomplete.PopupHolder;
import app.autocomplete.StateHolder;
import app.autocomplete.TextFieldState;
import app.content.Wrapper;
import app.core.Preconditions;
import app.download.InstallDataStore;
import app.expand.HideAnimatorListener;
import app.expand.TabItemView;
import app.holder.Holder;
import app.json.JsonMapper;
import app.logging.Logs;
import app.metadata.Metadata;
import app.network.DeviceIdSource;
import app.network.DeviceIdStore;
import app.post.PendingPost;
import app.post.PostDeliverer;
import app.probe.ProbeResult;
import app.reporting.Event;
import app.reporting.EventSender;
import app.reporting.InternalReporter;
import app.reporting.Logger;
import app.reporting.Notifier;
import app.reporting.PendingEvent;
import app.reporting.Report;
import app.reporting.Session;
import app.reporting.SessionTracker;
import app.request.Request;
import app.request.RequestListener;
import app.room.CurrentRoomHolder;
import app.thumbnail.ThumbnailConfig;
import app.tracking.ConfigProvider;
import app.tracking.InstallDispatcher;
import app.tracking.InstallResult;
import app.tracking.ServiceLink;
import app.util.concurrent.RunnableWrapper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChipListTypeToken implements Runnable {
    /**
     * Fixed at construction, so each instance performs the same action every time it runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the parameters crosswise: the parameter named first ends up in the field second and
     * vice versa. Callers must therefore pass operands in the reverse of the field order that
     * run() reads for their kind.
     */
    public ChipListTypeToken(Object first, Object second, int kind) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    /**
     * Stores operands in field order; for example, kind 7 expects first to be the EventSender and
     * second the PendingEvent.
     */
    public ChipListTypeToken(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 21 has no case in run(), so it reaches the code after the switch, which polls the
     * InstallDataStore(12) created here.
     */
    public ChipListTypeToken(PostDeliverer deliverer) {
        kind = 21;
        this.first = deliverer;
        this.second = new InstallDataStore(12);
    }

    /**
     * Device-id action: run() uses the Application as a Context to find its files directory, and
     * writes the result into the Metadata.
     */
    public ChipListTypeToken(Application application, Metadata metadata) {
        kind = 10;
        this.second = application;
        this.first = metadata;
    }

    @Override
    public final void run() {
        // Each case returns or throws, so only kinds without a case reach the post delivery below.
        switch (kind) {
            // Completes a deferred image load. It tells the request's listener that the request
            // was cleared, then decides whether the builder becomes the pending one, but only if
            // the target view is still attached to a window.
            case 0:
                RetryPolicy retrypolicy = (RetryPolicy) first;
                Request request = retrypolicy.request;
                if (request != null) {
                    RequestListener requestlistener = request.listener;
                    if (requestlistener != null) {
                        requestlistener.onRequestCleared(request);
                    }
                }

                View view = (View) retrypolicy.imageViewRef;
                if ((view != null) && (view.getWindowToken() != null)) {
                    RequestBuilder GeneratedAppGlideModuleImpl = (RequestBuilder) second;
                    // flag1 ends true when the builder is already done, or when it holds a value
                    // and is run here. It stays false only when the builder is neither done nor
                    // holding a value, which leaves pending untouched.
                    boolean flag1 = false;
                    boolean flag2 = true;
                    if (!GeneratedAppGlideModuleImpl.isDone()) {
                        if (GeneratedAppGlideModuleImpl.value != null) {
                            GeneratedAppGlideModuleImpl.run(0, 0, false, false);
                        } else {
                            flag2 = false;
                        }

                        flag1 = flag2;
                    } else {
                        flag1 = true;
                    }

                    if (flag1) {
                        retrypolicy.pending = GeneratedAppGlideModuleImpl;
                    }
                }

                // Cleared on every path, whether or not the view was attached and whether or not
                // the builder became pending.
                retrypolicy.pendingLoad = null;
                return;
            // Points the lifecycle callbacks in second at the operand held in first.
            case 1:
                ((LifecycleCallbacks) second).activity = first;
                return;
            // Unregisters the callbacks in first from the Application in second, so no further
            // activity lifecycle events reach them.
            case 2:
                ((Application) second).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) first);

                return;
            // Invokes the reflected stop method on the receiver in second, passing the target in
            // first. It prefers the variant that also takes a reason string, and falls back to the
            // two-argument variant when stopMethod is null.
            case 3:  // Recreator
                try {
                    Object target = first;
                    Object receiver = second;

                    Method method = Recreator.stopMethod;
                    if (method != null) {
                        method.invoke(receiver, target, false, "AppCompat recreation");
                    } else {
                        Recreator.stopMethodFallback.invoke(receiver, target, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop"
                    // propagates; subclasses and other messages are swallowed without logging.
                    // Exceptions thrown inside the invoked method arrive wrapped in
                    // InvocationTargetException, which is not a RuntimeException, so they reach
                    // the logging branch below.
                    if ((e.getClass() == RuntimeException.class) && (e.getMessage() != null) && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            // Applies the Typeface in second to the object in first.
            case 4:
                ((Preconditions) first).setTypeface((Typeface) second);
                return;
            case 5:
                // Plays a circular reveal from the selected item's center. The wrapper is given
                // the item's selectedTextColor and made visible before the animation starts, and
                // HideAnimatorListener receives both layouts and that color.
                BottomNavigationBar bar = (BottomNavigationBar) first;
                TabItemView item = (TabItemView) second;

                FrameLayout backgroundOverlay = bar.ば;
                FrameLayout backgroundWrapper = bar.䃍;
                int backgroundColor = item.selectedTextColor;
                int animExitDuration = bar.ဋ;
                // The center is in bar coordinates, and the measured width is halved with integer
                // division. For example, an item at x=200 measuring 100×56 gives cx = 200 + 50 =
                // 250 and cy = 28. The radius grows from 0 to the overlay's width.
                int cx = (int) (item.getX() + item.getMeasuredWidth() / 2);
                int cy = item.getMeasuredHeight() / 2;
                int finalRadius = backgroundOverlay.getWidth();

                backgroundOverlay.clearAnimation();
                backgroundWrapper.clearAnimation();
                Animator anim = ViewAnimationUtils.createCircularReveal(backgroundWrapper, cx, cy, 0, finalRadius);
                anim.setDuration(animExitDuration);
                anim.addListener(new HideAnimatorListener(backgroundOverlay, backgroundWrapper, backgroundColor));

                backgroundWrapper.setBackgroundColor(backgroundColor);
                backgroundWrapper.setVisibility(View.VISIBLE);
                anim.start();

                return;
            // Copies the view's current height into the behavior; getHeight() is 0 if read before
            // the view has been laid out.
            case 6:
                ((BottomVerticalScrollBehavior) first).ᙼ = ((View) second).getHeight();

                return;
            // Hands the pending event to the sender's queue.
            case 7: //EventSender
                ((EventSender) first).queue.enqueue((PendingEvent) second);

                return;
            // Builds a report for the event, but sends it only when the client's notifier is a
            // u2c9e_2; with any other notifier the report is built and dropped. Before sending, an
            // internal-error marker header is added and the API-key header removed, while the key
            // is still passed separately as report.apiKey.
            case 8: // InternalReporter
                InternalReporter reporter = (InternalReporter) first;
                Logger logger = ((InternalReporter) first).logger;

                try {
                    logger.debug("InternalReportDelegate - sending internal event");

                    Notifier Notifier = reporter.client.notifier;
                    Event event = (Event) second;
                    Report report = reporter.client.buildReport(event);

                    if (Notifier instanceof u2c9e_2) {
                        Map<String, String> headers = report.headers;
                        headers.put("Bugsnag-Internal-Error", "bugsnag-android");
                        headers.remove("Bugsnag-Api-Key");
                        ((u2c9e_2) Notifier).Ⲟ(
                                report.apiKey,
                                JsonMapper.toMap(event),
                                headers
                        );
                    }
                } catch (Exception exc) {
                    // Any Exception is logged rather than rethrown; Errors are not caught here.
                    logger.error("Failed to report internal event to Bugsnag", exc);
                }

                return;
            // Attempts first delivery of a new session and logs or stores according to the
            // outcome's ordinal.
            case 9: // SessionTracker
                SessionTracker tracker = (SessionTracker) first;
                Session session = (Session) second;
                Logger sessionLogger = tracker.logger;

                try {
                    sessionLogger.debug("SessionTracker#trackSessionIfNeeded() - attempting initial delivery");

                    // 0: delivered, 1: delivery failed, 2: undeliverable
                    int ordinal = tracker.deliver(session).ordinal();
                    switch (ordinal) {
                        case 0:
                            sessionLogger.debug("Sent 1 new session to Bugsnag");
                            break;
                        case 1:
                            sessionLogger.warn("Storing session payload for future delivery");
                            // Only the failed-delivery outcome persists the session through the
                            // tracker's store; undeliverable payloads are just logged.
                            tracker.store.save(session);
                            break;
                        case 2:
                            sessionLogger.warn("Dropping invalid session tracking payload");
                            break;
                    }
                } catch (Exception exc) {
                    sessionLogger.error("Session tracking payload failed", exc);
                }

                return;
            // Resolves the device id from a "device-id" file in the app's files directory, and
            // formats a generated UUID when the store returns null. The generated id is only
            // formatted here; nothing in this case writes it back to the file.
            case 10:
                Context context = (Context) second;
                Metadata metadata = (Metadata) first;

                String id = null;

                CurrentRoomHolder.checkNotNullParameter(context, "context");
                File deviceIdFile = new File(context.getFilesDir(), "device-id");

                DeviceIdSource deviceIdSource = DeviceIdSource.DEFAULT;
                DeviceIdStore deviceIdStore = new DeviceIdStore(deviceIdFile);

                try {
                    String rawDeviceId = deviceIdStore.read();
                    String deviceId = rawDeviceId;
                    if (rawDeviceId == null) {
                        UUID uuid = (UUID) deviceIdStore.generator.generate();
                        deviceId = deviceIdStore.format(uuid);
                    }
                    id = deviceId;
                } catch (Throwable e) {
                    Logs.logger.error("Failed to load device ID", e);
                }

                // If reading or generating threw, id is still null at this point and null is
                // stored under "device.id".
                metadata.put("device.id", id);

                return;
            // Sets this thread's priority to 10, lower than the default 0 on Android's scale,
            // where larger numbers mean lower priority. The priority stays lowered after the task
            // returns.
            case 11:
                android.os.Process.setThreadPriority(10);
                ((Runnable) second).run();

                return;
            // Runs the wrapped task, optionally under a StrictMode policy that kills the process
            // on any network access from this thread. That policy stays installed on the thread
            // afterwards.
            case 12:
                RunnableWrapper wrapper = (RunnableWrapper) first;

                if (wrapper.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                try {
                    ((Runnable) second).run();
                } catch (Throwable t) {
                    // What happens to a throwing task depends on the config's status. Status 27
                    // swallows it silently. Status 28 logs it only when the GlideExecutor tag is
                    // loggable at level 6 (Log.ERROR). Any other status rethrows it on this
                    // thread, wrapped in a RuntimeException.
                    switch (((ThumbnailConfig) wrapper.config).status) {
                        case 27:
                            break;
                        case 28:
                            if (!android.util.Log.isLoggable("GlideExecutor", 6)) {
                                break;
                            }
                            android.util.Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", t);
                    }
                }

                return;
            // Detaches the watcher kept in the holder's EditTextState. Cases 15 and 16 do the same
            // for AutoCompleteState and TextFieldState, so the holder's state must be the type
            // each kind casts to.
            case 13:
                ((EditText) second).removeTextChangedListener(((EditTextState) ((StateHolder) first).state).watcher);

                return;
            case 14: //PopupHolder, AutoCompleteTextView
                //Check and update popup state

                boolean popup = ((AutoCompleteTextView) second).isPopupShowing();

                ((AutoCompleteState) ((PopupHolder) first).state).setShowing(popup);
                ((AutoCompleteState) ((PopupHolder) first).state).showing = popup;

                return;
            case 15:
                ((AutoCompleteTextView) second).removeTextChangedListener(((AutoCompleteState) ((StateHolder) first).state).watcher);

                return;
            case 16:
                StateHolder stateHolder = (StateHolder) first;
                EditText editText = (EditText) second;
                TextFieldState state = (TextFieldState) stateHolder.state;

                editText.removeTextChangedListener(state.watcher);

                return;
            // Centers the selected child horizontally. For example, a child at left 600 and width
            // 200 in a 1000-wide scroller scrolls to 600 - (1000 - 200) / 2 = 200. The width
            // difference is halved with integer division.
            case 17:
                View selectedView = (View) second;
                TrackHorizontalScrollView scrollView = (TrackHorizontalScrollView) first;

                int scroll = selectedView.getLeft() - (scrollView.getWidth() - selectedView.getWidth()) / 2;
                scrollView.smoothScrollTo(scroll, 0);
                scrollView.ẚ = null;

                return;
            case 18:
                // Only null-checks the target; this case always ends in a NullPointerException
                try {
                    if (false) {
                        throw new InterruptedException();
                    }
                    ((ServiceLink) first).getClass();
                } catch (InterruptedException exc) {
                    exc.printStackTrace();
                    return;
                }

                throw null;
            // Unwraps two delegate layers, from holder to Wrapper to InstallDispatcher, and
            // forwards the install result. A layer of the wrong type fails with
            // ClassCastException.
            case 19:
                Holder holder = (Holder) first;
                InstallDispatcher dispatcher = (InstallDispatcher) ((Wrapper) holder.delegate).delegate;

                dispatcher.dispatch((InstallResult) second);
                return;
            // Loads the probe result and offers exactly one tagged pair to the queue. With flag 2
            // set it offers "pbH" and the result's value. Otherwise, with flag 1 set, it offers
            // "pbT" and the label. If neither flag is set or the result is null, it offers "pbT"
            // and null. Flag 2 is checked first, so it wins when both are set.
            case 20:
                ConfigProvider configProvider = (ConfigProvider) first;
                ProbeResult result = configProvider.config().load(true);

                LinkedBlockingQueue queue = (LinkedBlockingQueue) second;
                String label = null;

                if (result != null && result.hasFlag(2)) {
                    queue.offer(Pair.create("pbH", (String) result.value));

                    return;
                }

                if (result != null && result.hasFlag(1)) {
                    label = result.label;
                }

                queue.offer(Pair.create("pbT", label));

                return;
            default:
                break;
        }

        // Reached by kind 21 and by any kind without a case. It delivers the store's head post;
        // when pollHead returns null it throws IllegalStateException.
        PostDeliverer deliverer = (PostDeliverer) first;
        InstallDataStore store = (InstallDataStore) second;

        PendingPost post = store.pollHead();

        if (post != null) {
            deliverer.deliver(post);
        } else {
            throw new IllegalStateException("No pending post available");
        }
    }
}
