// Stands in for androidx.paging:paging-rxjava2's RxPagedListBuilder, which no registry here serves.
package androidx.paging

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * Builds PagedLists from the factory's data sources: the first list when subscribed, and a new one
 * from a fresh data source each time the current one is invalidated. Pages load on the io
 * scheduler; lists are delivered and notify their observers on the main thread.
 */
class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {

    /**
     * These schedulers are fixed here, unlike the library's builder, whose setFetchScheduler and
     * setNotifyScheduler change them.
     */
    private val fetchScheduler: Scheduler = Schedulers.io()
    private val notifyScheduler: Scheduler = AndroidSchedulers.mainThread()

    fun buildFlowable(backpressureStrategy: BackpressureStrategy): Flowable<PagedList<Value>> =
        buildObservable().toFlowable(backpressureStrategy)

    fun buildObservable(): Observable<PagedList<Value>> =
        Observable.create<PagedList<Value>> { emitter -> PagedListEmitter(emitter).start() }
            .subscribeOn(fetchScheduler)
            .observeOn(notifyScheduler)

    private inner class PagedListEmitter(
        private val emitter: ObservableEmitter<PagedList<Value>>
    ) : DataSource.InvalidatedCallback {

        private var dataSource: DataSource<Key, Value>? = null
        private var list: PagedList<Value>? = null

        fun start() {
            emitter.setCancellable { dataSource?.removeInvalidatedCallback(this) }
            next()
        }

        override fun onInvalidated() {
            if (!emitter.isDisposed) {
                fetchScheduler.scheduleDirect { next() }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun next() {
            if (emitter.isDisposed) return
            dataSource?.removeInvalidatedCallback(this)
            val source = dataSourceFactory.create()
            dataSource = source
            source.addInvalidatedCallback(this)
            val built = PagedList.Builder(source, config)
                .setNotifyExecutor(Executor { notifyScheduler.scheduleDirect(it) })
                .setFetchExecutor(Executor { fetchScheduler.scheduleDirect(it) })
                .setInitialKey(list?.lastKey as Key?)
                .build()
            list = built
            emitter.onNext(built)
        }
    }
}
