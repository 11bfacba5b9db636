package com.selvevik.sseprocessor.ssehandle

import com.selvevik.network.errors.exceptions.AppException

import io.reactivex.Flowable
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

import java.util.concurrent.TimeUnit

/**
 * Decides whether the event stream reconnects after an error. A rejected token ends the stream
 * and calls the handler's logout callback; any other error reconnects after a pause, resuming
 * from the last event start the processor has stored.
 */
internal class RetryWhenHandler(
    private val handler: ServerSendEventHandler
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors.flatMap { error ->
            if (error is AppException.AuthenticatorException) {
                handler.callbackLogout?.invoke()
                Flowable.error<Long>(error)
            } else {
                Flowable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
                    .doOnNext { handler.initParamLastEventId() }
            }
        }

    companion object {
        private const val RETRY_DELAY_SECONDS = 3L
    }
}
