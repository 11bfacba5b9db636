package com.selvevik.core.usecase

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.network.errors.exceptions.AppException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Base class for debounce UseCase.
 * Use debounce operator with Observable [DebounceUseCase.value] with object [Params].
 * debounce timeout ([timeout] by default - 300ms)
 * after [execute] call and debounce timeout will call
 * [DebounceUseCase.buildUseCase] with last params on [threadExecutor].
 * On success result will call [success] on [postExecutionThread].
 * On error result will call [error] on [postExecutionThread].
 **/
abstract class DebounceUseCase<out T, in Params : Any>(
        private val timeout: Long = 300,
        private val threadExecutor: Scheduler = SchedulersProvider.network(),
        private val postExecutionThread: Scheduler = SchedulersProvider.ui()
) : UseCase() {

    /**
     * Carries params to the single debounced chain built in init.
     */
    private val value: BehaviorSubject<Params> = BehaviorSubject.create()

    /**
     * Only the callbacks from the latest execute are kept, so results of earlier calls reach the
     * newest callbacks.
     */
    private var success: ((result: T) -> Unit)? = null
    private var error: ((e: AppException) -> Unit)? = null

    /**
     * The chain is built once; after it sees an error it stops, and later execute calls get no
     * results.
     */
    init {
        val debounce = value.debounce(timeout, TimeUnit.MILLISECONDS)
                .observeOn(threadExecutor)
                .switchMap(this::buildUseCase)
                .observeOn(postExecutionThread)
                .subscribe(
                        { success?.invoke(it) },
                        { error?.invoke(handleError(it)) }
                )
        addDisposable(debounce)
    }

    /**
     * The callbacks are set before onNext, so the debounced result uses them.
     */
    fun execute(request: Params, onSuccess: (result: T) -> Unit, onError: (e: AppException) -> Unit) {
        this.success = onSuccess
        this.error = onError
        value.onNext(request)
    }

    protected abstract fun buildUseCase(params: Params): Observable<@UnsafeVariance T>
}
