/*
 * Opens a GET request to an event-stream URL through OkHttp and turns a successful response into a
 * Flowable of ServerSentEvent through Connection.events(). Header and query values live in two
 * mutable maps that every connectTo call shares, and they are read when each subscription builds
 * its request. Each subscription makes a new call and pushes CONNECTING, then SUCCESS or FAILED,
 * to a BehaviorSubject that replays the latest state to later observers of getConnectionState.
 */
package com.selvevik.network.rxsse

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class RxSSE(private val client: OkHttpClient = OkHttpClient()) {

    companion object {
        private const val HEADER_ACCEPT = "Accept"
        private const val SSE_MIME_TYPE = "text/event-stream"
        private const val HEADER_LAST_EVENT_ID = "Last-Event-ID"
        private const val GET_PARAM_PLATFORM = "platform"
        private const val GET_PARAM_VERSION = "version"
    }

    private val connectionState: BehaviorSubject<ConnectionState> = BehaviorSubject.create()

    private val headerMap = mutableMapOf<String, Any?>(
        HEADER_ACCEPT to SSE_MIME_TYPE,
        HEADER_LAST_EVENT_ID to null
    )

    private val paramsMap = mutableMapOf<String, Any?>(
        GET_PARAM_PLATFORM to null,
        GET_PARAM_VERSION to null
    )

    fun setLastEventId(value: Any?) {
        headerMap[HEADER_LAST_EVENT_ID] = value
    }

    fun setParams(platform: Any?, appVersion: Any?) {
        paramsMap[GET_PARAM_PLATFORM] = platform
        paramsMap[GET_PARAM_VERSION] = appVersion
    }

    fun connectTo(url: String): Flowable<ServerSentEvent> {
        val requestBuilder = RequestBuilder(url, headerMap, paramsMap)
        return start(requestBuilder)
    }

    internal class RequestBuilder(
        private val url: String,
        private val headerMap: Map<String, Any?> = emptyMap(),
        private val params: Map<String, Any?> = emptyMap()
    ) {

        /**
         * Null entries are dropped from both maps, so platform "android" with version null yields
         * "url?platform=android", and with both null the URL is built as "url?".
         */
        fun build(): Request {
            // Url parameters
            val urlParams = params.filterValues { it != null }
                .map { "${it.key}=${it.value}" }
                .joinToString(separator = "&")

            val builder = Request.Builder()
                .url("$url?$urlParams")

            // Headers
            headerMap
                .filterValues { it != null }
                .map { builder.header(it.key, it.value.toString()) }

            return builder.build()
        }
    }

    /**
     * Start an SSE request with the given builder.
     */
    private fun start(requestBuilder: RequestBuilder): Flowable<ServerSentEvent> {
        // flatMapPublisher waits for the single Connection, then forwards its events, so disposing
        // early still reaches the cancellable set in execute.
        return execute(requestBuilder).flatMapPublisher { it.events() }
    }

    private fun execute(requestBuilder: RequestBuilder): Single<Connection> {
        return Single
            .create { emitter ->
                connectionState.onNext(ConnectionState.CONNECTING)
                val request = requestBuilder.build()
                val call: Call = client.newCall(request)

                // Cancel call on unsubscribe
                emitter.setCancellable { call.cancel() }

                try {
                    // call.execute blocks the subscribing thread until the response headers
                    // arrive.
                    val response = call.execute()
                    if (response.isSuccessful) {
                        connectionState.onNext(ConnectionState.SUCCESS)
                        emitter.onSuccess(Connection(call, response))
                    } else {
                        connectionState.onNext(ConnectionState.FAILED)
                        // Only successful responses are passed on to Connection, so a failed one
                        // is closed here.
                        response.close()
                        emitter.tryOnError(RuntimeException("HTTP ${response.code}"))
                    }
                } catch (e: Throwable) {
                    connectionState.onNext(ConnectionState.FAILED)
                    // tryOnError drops the error if the subscriber is already disposed, such as
                    // when cancel made execute throw.
                    emitter.tryOnError(e)
                }
            }

    }

    /**
     * LATEST keeps only the newest state for consumers that lag behind.
     */
    fun getConnectionState(): Flowable<ConnectionState> = connectionState.toFlowable(BackpressureStrategy.LATEST)


    enum class ConnectionState {
        CONNECTING,
        SUCCESS,
        FAILED
    }
}
