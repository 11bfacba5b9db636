package com.selvevik.core.usecase

import com.selvevik.common.scheduler.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Base class for debounce UseCase.
 * Use debounce operator with Observable [CompletableDebounceUseCase.value] with object [Params].
 * debounce timeout ([timeout] by default - 300ms)
 * after [execute] call and debounce timeout will call
 * [CompletableDebounceUseCase.buildUseCase] with last params on [threadExecutor].
 * The result is observed on [postExecutionThread].
 **/
abstract class CompletableDebounceUseCase<in Params : Any>(timeout: Long = 300,
                                                           threadExecutor: Scheduler = SchedulersProvider.network(),
                                                           postExecutionThread: Scheduler = SchedulersProvider.ui())
    : UseCase() {

    /**
     * Holds the latest params; each execute call pushes into it, and the debounce below picks up
     * only the last value of a burst.
     */
    private val value: BehaviorSubject<Params> = BehaviorSubject.create()

    init {
        // switchMapCompletable drops a still running completable when newer params arrive, so only
        // the latest request finishes. Errors are not handled by this subscribe, and one error
        // ends the stream for later calls.
        addDisposable(value.debounce(timeout, TimeUnit.MILLISECONDS)
                .observeOn(threadExecutor)
                .switchMapCompletable(this::buildUseCase)
                .observeOn(postExecutionThread)
                .subscribe())
    }

    /**
     * Returns immediately; the work runs only after timeout milliseconds pass with no further
     * call.
     */
    fun execute(request: Params) {
        value.onNext(request)
    }

    protected abstract fun buildUseCase(params: Params): Completable
}
