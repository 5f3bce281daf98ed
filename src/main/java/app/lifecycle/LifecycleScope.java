/*
 * Builds a Completable that completes when the lifecycle leaves the scope it is currently in.
 * completable() turns the current state into an event and pushes it into the subject. It then
 * reads the latest event back and maps it through the shared LifecycleMapper to an end event.
 * Last, it waits on the event stream for a later event that matches that end event. Each call
 * pushes a new event, so repeated calls re-emit the current state.
 */
package app.lifecycle;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import app.ui.animation.ConfigUtils;

import app.download.InstallDataStore;

import com.uber.autodispose.lifecycle.LifecycleEndedException;

import compare.EventComparator;

import lifecycle.LifecycleEvent;
import lifecycle.LifecycleHolder;
import lifecycle.LifecycleSource;
import lifecycle.StatefulLifecycle;

import matching.EqualityPredicate;

import scope.LifecycleNotStartedException;
import scope.ScopeProvider;

public final class LifecycleScope implements ScopeProvider {
   public final com.uber.autodispose.android.lifecycle.u2c9e_2 autoDispose;
   public static final LifecycleMapper DEFAULT_MAPPER = new LifecycleMapper();
   /**
    * Always DEFAULT_MAPPER, so every instance shares one stateless mapper.
    */
   public final LifecycleMapper mapper;

   public LifecycleScope(LifecycleSource lifecycle) {
      LifecycleMapper defaultMapper = DEFAULT_MAPPER;
      this.autoDispose = new com.uber.autodispose.android.lifecycle.u2c9e_2(lifecycle);
      this.mapper = defaultMapper;
   }

   public static LifecycleScope from(LifecycleHolder holder) {
      return new LifecycleScope(holder.getLifecycle());
   }

   public final Completable completable() {
      com.uber.autodispose.android.lifecycle.u2c9e_2 events = this.autoDispose;
      int stateOrdinal = ((StatefulLifecycle)events.ẚ).state.ordinal();
      // Replays the event that matches the current state
      LifecycleEvent currentEvent;
      // Ordinal 1 gives ON_CREATE, 2 gives ON_START, and 3 or 4 give ON_RESUME. Any other value,
      // including 0, gives ON_DESTROY. For example, ordinal 4 yields ON_RESUME.
      if (stateOrdinal != 1) {
         if (stateOrdinal != 2) {
            if (stateOrdinal != 3 && stateOrdinal != 4) {
               currentEvent = LifecycleEvent.ON_DESTROY;
            } else {
               currentEvent = LifecycleEvent.ON_RESUME;
            }
         } else {
            currentEvent = LifecycleEvent.ON_START;
         }
      } else {
         currentEvent = LifecycleEvent.ON_CREATE;
      }

      BehaviorSubject subject = events.ڔ;
      subject.onNext(currentEvent);
      LifecycleEvent lastEvent = (LifecycleEvent)subject.getValue();
      LifecycleMapper resolver = this.mapper;
      // A null latest value means no event was recorded, so the scope cannot start and
      // LifecycleNotStartedException is thrown.
      if (lastEvent != null) {
         Object endEvent;
         try {
            endEvent = resolver.apply(lastEvent);
         } catch (Exception e) {
            // A LifecycleEndedException from the mapper propagates to the caller. Any other
            // failure is delivered through the returned Completable instead of being thrown.
            if (!(e instanceof LifecycleEndedException)) {
               return Completable.error(e);
            }

            throw e;
         }

         EventComparator comparator;
         // Comparable end events are matched by a comparator-based predicate. All other end events
         // are matched by equality with the end event.
         if (endEvent instanceof Comparable) {
            comparator = ConfigUtils.COMPARABLE_COMPARATOR;
         } else {
            comparator = null;
         }

         Predicate untilEnd;
         if (comparator != null) {
            untilEnd = new InstallDataStore(comparator, endEvent);
         } else {
            untilEnd = new EqualityPredicate(endEvent);
         }

         // skip(1) drops the first emitted item, so only later events are tested. ignoreElements
         // keeps only completion or error.
         return events.skip(1L).takeUntil(untilEnd).ignoreElements();
      } else {
         throw new LifecycleNotStartedException();
      }
   }
}
