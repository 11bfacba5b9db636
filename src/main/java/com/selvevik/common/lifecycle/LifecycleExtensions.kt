/*
 * Ties Rx subscriptions to an Android Lifecycle in two ways. subscribeBaseOnLifecycle subscribes a
 * Flowable at once, logs errors through Timber and registers an observer that disposes it on
 * ON_DESTROY. bindToLifecycle wraps an Observable with takeUntil on a signal that fires on
 * ON_DESTROY, or at once for an owner that is already destroyed.
 */
package com.selvevik.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Subscribes and disposes the subscription when the lifecycle reaches ON_DESTROY; on an already
 * destroyed lifecycle the subscription is left to the caller to dispose.
 */
fun <T> Flowable<T>.subscribeBaseOnLifecycle(lifecycle: Lifecycle, onNext: (T) -> Unit): Disposable {
    val disposable = subscribe(onNext, Timber::e)
    disposeOnDestroy(lifecycle, disposable)
    return disposable
}

/**
 * Lets items through until the owner is destroyed, then completes.
 */
fun <T> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> =
    takeUntil(Observable.create<Unit> { emitter ->
        val lifecycle = owner.lifecycle
        // A destroyed lifecycle sends no more events, so the signal fires right away and the
        // wrapped stream completes without emitting.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onNext(Unit)
            return@create
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        lifecycle.addObserver(observer)
        // When takeUntil drops the signal because the main stream ended or was disposed, the
        // observer is removed, and the lifecycle no longer holds it.
        emitter.setCancellable { lifecycle.removeObserver(observer) }
    })

private fun disposeOnDestroy(lifecycle: Lifecycle, disposable: Disposable) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removes itself first, so the lifecycle keeps no reference to the disposable once
                // it has fired.
                source.lifecycle.removeObserver(this)
                disposable.dispose()
            }
        }
    })
}
