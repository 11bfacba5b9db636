// Stands in for androidx.paging:paging-rxjava2 (PagingRx.getFlowable and Pager.flowable), which no registry here serves.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

/**
 * The pager's stream of PagingData as a Flowable: each subscription collects the pager's flow
 * until it is disposed; a subscriber that falls behind gets the latest PagingData.
 */
object PagingRx {

    @JvmStatic
    fun <Key : Any, Value : Any> getFlowable(pager: Pager<Key, Value>): Flowable<PagingData<Value>> =
        Flowable.create({ emitter ->
            val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
                try {
                    pager.flow.conflate().collect { emitter.onNext(it) }
                    emitter.onComplete()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    emitter.tryOnError(e)
                }
            }
            emitter.setCancellable { job.cancel() }
        }, BackpressureStrategy.LATEST)
}

/**
 * Only the Flowable form is here; paging-rxjava2 also has Pager.observable.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = PagingRx.getFlowable(this)
