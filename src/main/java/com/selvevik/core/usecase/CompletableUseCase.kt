package com.selvevik.core.usecase

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.network.errors.exceptions.AppException
import io.reactivex.Completable
import io.reactivex.Scheduler

/**
 * Base class for UseCase.
 * Will subscribe result listener on [threadExecutor] and call [CompletableUseCase.buildUseCase]
 * with [Params].
 * On success result will call callback on [postExecutionThread].
 * On error result will call callback on [postExecutionThread].
 **/
abstract class CompletableUseCase<in Params : Any>(
        private val threadExecutor: Scheduler = SchedulersProvider.network(),
        private val postExecutionThread: Scheduler = SchedulersProvider.network()
) : UseCase() {

    /**
     * Every call subscribes on its own, so calls running at the same time are not cancelled by
     * later ones.
     */
    fun execute(request: Params, onComplete: () -> Unit = {}, onError: (AppException) -> Unit = {}) {
        val disposable = buildUseCase(request)
                .subscribeOn(threadExecutor)
                .observeOn(postExecutionThread)
                .subscribe(
                    { onComplete() },
                    { onError(handleError(it)) }
                )
        // Kept so the subscription is disposed with the other work of this use case.
        addDisposable(disposable)
    }

    protected abstract fun buildUseCase(params: Params): Completable
}
