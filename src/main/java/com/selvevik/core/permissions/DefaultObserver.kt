/*
 * Base RxJava observer that ignores values and completion, and logs errors and prints their stack
 * trace, so subclasses override only onNext.
 */
package com.selvevik.core.permissions

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

open class DefaultObserver<T : Any> : DisposableObserver<T>() {

    override fun onComplete() {
    }

    override fun onError(exception: Throwable) {
        Timber.d("onError()")
        exception.printStackTrace()
    }

    override fun onNext(result: T) {
    }
}
