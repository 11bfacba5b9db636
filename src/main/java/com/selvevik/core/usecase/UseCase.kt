/*
 * Base for use cases. It holds one CompositeDisposable that collects subscriptions added by
 * subclasses, and it logs any error before mapping it to AppException.
 */
package com.selvevik.core.usecase

import com.selvevik.network.errors.exceptions.AppException

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class UseCase {

    private val disposables: CompositeDisposable = CompositeDisposable()

    open fun dispose() {
        // dispose is final: later adds are disposed at once. clear cancels current work but keeps
        // the container reusable.
        if (!disposables.isDisposed) disposables.dispose()
    }

    open fun clear() {
        if (!disposables.isDisposed) disposables.clear()
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun handleError(t: Throwable): AppException {
        Timber.e(t)

        return when (t) {
            is AppException -> t
            is NullPointerException -> AppException.UnknownException()
            else -> AppException.UnknownException()
        }
    }
}
