/*
 * Turns an OkHttp response body into a Flowable of server-sent events. Each downstream request
 * reads one UTF-8 line and parses it into a ServerSentLine. An EventBuilder then folds the lines
 * into events, and cancelling the subscription cancels the HTTP call.
 */
package com.selvevik.network.rxsse

import io.reactivex.Flowable
import okhttp3.Call
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException
import okio.BufferedSource
import timber.log.Timber

class Connection(private val call: Call, response: Response) {
    /**
     * Construction throws when the response has no body.
     */
    private val source: BufferedSource =
        response.body?.source() ?: throw IllegalStateException("response body not available")

    private fun line(): ServerSentLine {
        return try {
            ServerSentLine.from(source.readUtf8LineStrict())
        } catch (e: StreamResetException) {
            // A stream reset is logged and then rethrown, so subscribers receive it as an error.
            Timber.e("ERROR:$e")
            throw e
        }
    }

    private fun lines(): Flowable<ServerSentLine> {
        // generate emits one line per request, so reading is pull-driven and blocks the
        // subscribing thread.
        return Flowable.generate<ServerSentLine> { emitter -> emitter.onNext(line()) }
            .doOnCancel { call.cancel() }
    }

    // Accumulates lines into a builder and emits an event each time one is complete
    fun events(): Flowable<ServerSentEvent> {
        // scan emits the seed builder first, and only builders reporting isReady reach build.
        return lines()
            .scan(EventBuilder(), EventBuilder::accept)
            .filter(EventBuilder::isReady)
            .map(EventBuilder::build)
    }
}
