package com.selvevik.sseprocessor.ssehandle

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Logs an error that ends the event stream.
 */
internal object SubscribeErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
