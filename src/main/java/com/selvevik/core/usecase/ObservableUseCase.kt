package com.selvevik.core.usecase

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.network.errors.exceptions.AppException
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Base class for UseCase.
 * Will subscribe result listener on [threadExecutor] and call [ObservableUseCase.buildUseCase]
 * with [Params].
 * On success result will call success callback on [postExecutionThread].
 * On error result will call error callback on [postExecutionThread].
 **/
abstract class ObservableUseCase<out T, in Params : Any>(
        private val threadExecutor: Scheduler = SchedulersProvider.network(),
        private val postExecutionThread: Scheduler = SchedulersProvider.ui()
) : UseCase() {

    /**
     * Holds only the most recent stream; each execute overwrites it, while earlier subscriptions
     * stay active until disposed.
     */
    protected var observable: Observable<@UnsafeVariance T>? = null

    fun execute(request: Params, onSuccess: (T) -> Unit = {}, onError: (AppException) -> Unit = {}
    ) {
        observable = buildUseCase(request)
                .subscribeOn(threadExecutor)
                .observeOn(postExecutionThread)
        // The non-null assertion holds because observable is set on the line just before.
        val stream = observable!!.subscribe(
                { onSuccess.invoke(it) },
                { onError.invoke(handleError(it)) }
        )
        addDisposable(stream)
    }

    protected abstract fun buildUseCase(params: Params): Observable<@UnsafeVariance T>
}
