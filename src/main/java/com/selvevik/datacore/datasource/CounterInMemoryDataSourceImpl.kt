/*
 * startTrackingCounters subscribes to the counter table's Flowable on the io scheduler and stores
 * each emitted list as a map keyed by uniq, and the lookups read that map without locking. Before
 * the first emission, and after stopTrackingCounters empties it, lookups return null; start can
 * then subscribe again.
 */
package com.selvevik.datacore.datasource

import com.selvevik.db.Db
import com.selvevik.db.entity.counter.Counter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Mirrors the chat list while tracking runs; each change of the counters table replaces the whole
 * snapshot.
 */
@InjectConstructor
class CounterInMemoryDataSourceImpl(db: Db) : CounterInMemoryDataSource {

    private val counterDao = db.counterDao

    /**
     * Always replaced whole, never changed in place, so volatile is enough for readers on any
     * thread.
     */
    @Volatile
    private var counters: Map<Long, Counter> = emptyMap()

    private var trackingDisposable: Disposable? = null

    override fun getCounter(uniq: Long): Counter? = counters[uniq]

    /**
     * A linear scan in list order; when two counters share a chat id, the first one in the list
     * wins.
     */
    override fun getCounterByChatId(chatId: Long): Counter? = counters.values.firstOrNull { it.groupId == chatId }

    @Synchronized
    override fun startTrackingCounters() {
        if (trackingDisposable != null) {
            return
        }
        trackingDisposable = counterDao.getAllFlowable()
            .subscribeOn(Schedulers.io())
            .subscribe({ list -> counters = list.associateBy { it.uniq } }, Timber::e)
    }

    @Synchronized
    override fun stopTrackingCounters() {
        trackingDisposable?.dispose()
        trackingDisposable = null
        counters = emptyMap()
    }
}
