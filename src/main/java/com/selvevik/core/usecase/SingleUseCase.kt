/*
 * Runs a Single built by the subclass on the given schedulers and hands the result or the mapped
 * error to callbacks. Both schedulers default to the network scheduler. Each subscription is
 * registered with the base class, so dispose or clear there cancels pending work.
 */
package com.selvevik.core.usecase

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.network.errors.exceptions.AppException

import io.reactivex.Scheduler
import io.reactivex.Single

abstract class SingleUseCase<T : Any, in Params>(
    private val threadExecutor: Scheduler = SchedulersProvider.network(),
    private val postExecutionThread: Scheduler = SchedulersProvider.network()
) : UseCase() {


    /**
     * Runs the use case; onSuccess gets the result,
     * onError gets the failure mapped by handleError.
     */
    fun execute(
        request: Params,
        onSuccess: (T) -> Unit = {},
        onError: (AppException) -> Unit = {})
    {
        val single: Single<T> = this.buildUseCase(request)
            .subscribeOn(threadExecutor)
            .observeOn(postExecutionThread)
        // Failures pass through handleError, so onError only ever receives AppException.
        val subscribeController = single.subscribe(
            { onSuccess.invoke(it) },
            { onError.invoke(handleError(it)) }
        )
        this.addDisposable(subscribeController)
    }

    protected abstract fun buildUseCase(params: Params): Single<T>
}
