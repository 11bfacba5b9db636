// Stands in for androidx.room:room-rxjava2 (RxRoom), which no registry here serves.
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Rx streams over Room queries, as the generated DAO classes use them.
 */
public final class RxRoom {
  private static final Object TABLES_CHANGED = new Object();

  private RxRoom() {
  }

  /**
   * Runs the query once on subscription and again after every committed write to one of the
   * tables. A query that finds nothing (the callable returns null) emits nothing for that run.
   * The query runs on the database's transaction executor when inTransaction is set, otherwise on
   * its query executor; changes that arrive while a run is pending are folded into one.
   */
  public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
      final String[] tableNames, final Callable<T> callable) {
    final Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
    final Scheduler scheduler = Schedulers.from(executor);
    final Flowable<Object> changes = Flowable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          emitter.onNext(TABLES_CHANGED);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
      emitter.onNext(TABLES_CHANGED);
    }, BackpressureStrategy.LATEST);
    return changes
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .concatMapMaybe(change -> Maybe.fromCallable(callable));
  }

  /**
   * Runs the query on each subscription; a query that finds nothing fails with
   * EmptyResultSetException.
   */
  public static <T> Single<T> createSingle(final Callable<T> callable) {
    return Single.create(emitter -> {
      try {
        final T result = callable.call();
        // room-rxjava2 has no such check: it passes the callable's result straight to onSuccess
        // and catches only EmptyResultSetException, which its generated code throws itself.
        if (result == null) {
          throw new EmptyResultSetException("Query returned empty result set");
        }
        emitter.onSuccess(result);
      } catch (Throwable error) {
        emitter.tryOnError(error);
      }
    });
  }
}
