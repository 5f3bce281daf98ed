/*
 * Runs one of nine unrelated jobs, chosen by taskKind, on three untyped objects given to the
 * constructor, so that one Runnable class can be handed to executors, handlers and view animation
 * posts. Each case casts first, second and third to the types it needs, so the object order passed
 * at construction must match the chosen kind. Kind 2 runs a Callable and then posts a kind-1
 * instance to a Handler, so the consumer gets its result on the handler's thread. Kind 5 prepares
 * a download and queues a task that carries this instance, and kind 6 reposts itself every
 * animation frame until its scroller stops.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import behaviors.HeaderScrollBehavior;

import consumers.ResultConsumer;

import containers.ContainerHelper;

import crashreport.CrashEvent;
import crashreport.DeliveryRequest;
import crashreport.EventDeliverer;
import crashreport.ReportLogger;
import crashreport.ReportPayload;

import downloads.DownloadDispatcher;
import downloads.DownloadNotifier;
import downloads.DownloadRuntime;
import downloads.DownloadTask;
import downloads.ListenerOptions;
import downloads.MainThreadCallback;
import downloads.ResultPanel;

import entries.EntrySource;

import fontcallbacks.TypefaceCallback;

import fontholders.FontCallbackHolder;

import futures.PendingResult;

import reportconfig.ReportConfig;

import tasks.DispatchTask;

/**
 * Instances are immutable, so the same object can be posted again (kind 6) or wrapped in a task
 * (kind 5) without being changed.
 */
public final class DispatchRunnable implements Runnable {
   // taskKind picks which job run() performs on the three stored objects
   public final int taskKind;
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final void run() {
      // Shared by kinds 2 and 8; it stays null when the Callable throws, so null is what gets
      // delivered on failure.
      Object result = null;
      switch(this.taskKind) {
         case 0: {
            FontCallbackHolder holder = (FontCallbackHolder)this.second;
            Typeface typeface = (Typeface)this.third;
            // A holder whose callback is null makes this kind a no-op, so a delivery that arrives
            // with no listener attached does nothing.
            TypefaceCallback callback = (TypefaceCallback)holder.callback;
            if (callback != null) {
               callback.onTypefaceLoaded(typeface);
            }

            return;
         }
         case 1:
            ((ResultConsumer)this.second).accept(this.third);
            return;
         case 2: {
            try {
               result = ((Callable)this.second).call();
            } catch (Exception e) {
               // a failed call delivers null
            }

            // The new runnable gets this as first, the consumer as second and the result as third,
            // which is the layout kind 1 reads.
            ResultConsumer consumer = (ResultConsumer)this.third;
            Handler handler = (Handler)this.first;
            handler.post(new DispatchRunnable(this, consumer, result, 1));
            return;
         }
         case 3:
            try {
               Window window = ((Activity)this.second).getWindow();
               if (window != null) {
                  // third must unbox to an Integer soft-input mode; a wrong type or a window
                  // failure lands in the empty catch, so the mode is simply left unchanged.
                  window.setSoftInputMode((Integer)this.third);
               }
            } catch (Exception e) {
            }

            return;
         case 4: {
            EventDeliverer deliverer = (EventDeliverer)this.first;
            ReportPayload payload = (ReportPayload)this.second;
            CrashEvent event = (CrashEvent)this.third;
            ReportLogger logger = deliverer.logger;
            logger.logDebug("DeliveryDelegate#deliverPayloadInternal() - attempting event delivery");
            ReportConfig config = deliverer.config;
            DeliveryRequest request = config.deliveryRequestFor(payload);
            // The delivery outcome is switched on by enum ordinal: 0 logs a send, 1 stores the
            // event for a later retry, 2 logs a warning, and any higher ordinal passes without a
            // log.
            int ordinal = ((com.bugsnag.android.u2c9e_2)config.delivery).छ(payload, request).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal == 2) {
                     logger.logWarning("Problem sending event to Bugsnag");
                  }
               } else {
                  logger.logWarning("Could not send event(s) to Bugsnag, saving to disk to send later");
                  // Only the "could not send" outcome persists the event; on outcome 2 the event
                  // is dropped after the warning.
                  deliverer.eventStore.write(event);
               }
            } else {
               logger.logInfo("Sent 1 new event to Bugsnag");
            }

            return;
         }
         case 5: {
            DownloadTask task = (DownloadTask)this.second;
            try {
               if (task.downloadListener != null) {
                  try {
                     // progress callbacks go to the main thread when onProgress carries the annotation
                     Method onProgress = task.downloadListener.getClass().getDeclaredMethod("onProgress", String.class, long.class, long.class, long.class);
                     ((ListenerOptions)this.third).callbackOnMainThread = onProgress.getAnnotation(MainThreadCallback.class) != null;
                  } catch (Exception e) {
                     // the current callback thread setting is kept
                  }
               }

               // A task already in status 1004 keeps its byte counts and timings; any other status
               // starts from zero before being set to 1001.
               if (task.getStatus() != 1004) {
                  task.bytesLoaded = 0L;
                  task.lastBytesLoaded = 0L;
                  task.startTime = 0L;
                  task.elapsedTime = 0L;
               }

               task.setStatus(1001);
               // Target file rules: no file gets a generated file in the external or context
               // directory, a directory gets a generated file inside it, and a missing plain file
               // is created in place. An IOException clears the target, so the check below throws.
               if (task.targetFile == null) {
                  File file;
                  if (task.useExternalDir) {
                     file = DownloadRuntime.createFile(task, null);
                  } else {
                     file = DownloadRuntime.createContextFile(task.context, task, null);
                  }
                  task.targetFile = file;
               } else if (task.targetFile.isDirectory()) {
                  File file;
                  if (task.useExternalDir) {
                     file = DownloadRuntime.createFile(task, task.targetFile);
                  } else {
                     file = DownloadRuntime.createContextFile(task.context, task, task.targetFile);
                  }
                  task.targetFile = file;
               } else if (!task.targetFile.exists()) {
                  try {
                     task.targetFile.createNewFile();
                  } catch (IOException e) {
                     e.printStackTrace();
                     task.targetFile = null;
                  }
               }

               if (task.targetFile == null) {
                  throw new RuntimeException("target file can't be created . ");
               }

               // An existing notifier is rebound to this task; a new one is made only when the
               // application context is non-null and notifications are on for the task.
               DownloadNotifier notifier = task.notifier;
               if (notifier != null) {
                  notifier.bind(task);
               } else {
                  Context appContext = task.context.getApplicationContext();
                  if (appContext != null && task.notificationEnabled) {
                     (task.notifier = new DownloadNotifier(appContext, task.notifyId)).bind(task);
                  }
               }

               notifier = task.notifier;
               if (notifier != null) {
                  notifier.notifyStart();
               }

               // The queued task carries this runnable, so the task runs with the same dispatcher,
               // task and listener options.
               if (task.parallelDownload) {
                  Executor executor = ResultPanel.parallelExecutor();
                  executor.execute(new DispatchTask(20, this));
               } else {
                  ResultPanel.serialExecutor.execute(new DispatchTask(20, this));
               }

               return;
            } catch (Throwable e) {
               DownloadDispatcher.handleFailure((DownloadDispatcher)this.first, task);
               e.printStackTrace();
               throw e;
            }
         }
         case 6: {
            View view = (View)this.third;
            if (view != null) {
               HeaderScrollBehavior behavior = (HeaderScrollBehavior)this.first;
               OverScroller scroller = behavior.scroller;
               if (scroller != null) {
                  // While the scroller is still running, the header is moved to the scroller's
                  // current Y and this runnable is posted for the next animation frame, which
                  // forms the fling loop.
                  if (scroller.computeScrollOffset()) {
                     behavior.setHeaderOffset((CoordinatorLayout)this.second, view, behavior.scroller.getCurrY());
                     view.postOnAnimation(this);
                  } else {
                     // Once computeScrollOffset returns false the loop stops reposting, and the
                     // view is treated as an AppBarLayout and the behavior as its base behavior
                     // for the final calls.
                     CoordinatorLayout layout = (CoordinatorLayout)this.second;
                     AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)behavior;
                     AppBarLayout appBar = (AppBarLayout)view;
                     baseBehavior.㹡(layout, appBar);
                     if (appBar.䂛) {
                        appBar.㷒(appBar.㼐(AppBarLayout.BaseBehavior.䆟(layout)));
                     }
                  }
               }
            }

            return;
         }
         case 7:
            ((ContainerHelper)this.first).attachView((View)this.second, (FrameLayout)this.third);
            return;
         case 8:
            try {
               // Kind 8 runs the Callable on the current thread; a failure is printed and null is
               // completed instead.
               result = ((Callable)this.second).call();
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               PendingResult pending = (PendingResult)this.third;
               // Completing is guarded separately, so an error while completing is also only
               // printed and not thrown.
               pending.complete(result, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;
         default: {
            LinkedBlockingQueue queue = (LinkedBlockingQueue)this.second;
            EntrySource source = (EntrySource)this.third;
            // The value is read before the key; the pair is offered as (key, value) to the queue.
            String value = source.value();
            queue.offer(Pair.create(source.key(), value));
         }
      }

   }

   /**
    * Argument order follows the fields, with taskKind last; each kind expects its own types in
    * first, second and third.
    */
   public DispatchRunnable(Object first, Object second, Object third, int taskKind) {
      this.taskKind = taskKind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
