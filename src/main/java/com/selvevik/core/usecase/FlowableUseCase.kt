/*
 * Builds a Flowable from each execute call's params, subscribes it with the caller's callbacks,
 * and passes the Disposable to addDisposable. Errors go through handleError, so onError receives
 * an AppException.
 */
package com.selvevik.core.usecase

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.network.errors.exceptions.AppException
import io.reactivex.Flowable
import io.reactivex.Scheduler

abstract class FlowableUseCase<out T, in Params: Any>(
        private val threadExecutor: Scheduler? = SchedulersProvider.network(),
        private val postExecutionThread: Scheduler? = SchedulersProvider.ui()
): UseCase() {

    open val isOnlySingleExecute = false

    open fun execute(request: Params, onSuccess: (T) -> Unit, onError: (AppException) -> Unit = {}) {
        if (isOnlySingleExecute) clear()
        var flowable = buildUseCase(request)
        // A null scheduler skips that operator, so work and callbacks stay on whatever threads the
        // Flowable itself uses.
        if (threadExecutor != null) {
            flowable = flowable.subscribeOn(threadExecutor)
        }
        if (postExecutionThread != null) {
            flowable = flowable.observeOn(postExecutionThread)
        }
        val disposable = flowable.subscribe(
                { onSuccess.invoke(it) },
                { onError.invoke(handleError(it)) }
        )
        addDisposable(disposable)
    }

    protected abstract fun buildUseCase(params: Params): Flowable<@UnsafeVariance T>
}
