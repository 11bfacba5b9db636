/*
 * Plugged into retryWhen, apply turns each error into either a one-shot timer, which resubscribes
 * the source after the delay, or that same error, which ends the stream. Subclasses change the
 * rule by overriding isRetry.
 */
package com.selvevik.core

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: each error is retried after retryDelayMillis while isRetry allows it; otherwise
 * the error is passed on.
 */
open class RetryWithDelayFlowable(
    protected val maxRetries: Int,
    private val retryDelayMillis: Long
) : Function<Flowable<Throwable>, Publisher<*>> {

    protected var retryCount = 0

    /**
     * Allows maxRetries retries in all.
     */
    open fun isRetry(throwable: Throwable): Boolean {
        // The count goes up before the comparison. With maxRetries 2, the first and second errors
        // are retried and the third is passed on; with maxRetries 0 nothing is retried.
        retryCount++
        return retryCount <= maxRetries
    }

    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors.flatMap { throwable ->
            if (isRetry(throwable)) {
                Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
            } else {
                Flowable.error<Any>(throwable)
            }
        }
}
