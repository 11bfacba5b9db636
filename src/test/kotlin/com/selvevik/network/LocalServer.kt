/*
 * Serves canned HTTP replies for tests on the loopback address, using the JDK's built-in
 * HttpServer. reply registers one reply per exact path. Every request, to any path, passes through
 * answer, which first records it in received and then sends the registered reply or an empty 404.
 * configuration builds an INetworkConfiguration whose server paths all point at this server. The
 * server starts in init, so it is live as soon as the object exists, and close stops it at once.
 */
package com.selvevik.network

import com.selvevik.network.configuration.INetworkConfiguration
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A plain HTTP server on 127.0.0.1 that answers each path with the reply given for it and keeps
 * what it received.
 */
class LocalServer : AutoCloseable {

    /** Header names are kept in lower case. */
    class Received(val path: String, val query: String?, val headers: Map<String, String?>, val body: String)

    class Reply(val code: Int, val body: String, val contentType: String = "application/json")

    /**
     * Port 0 lets the system pick a free port, which url reads back; backlog 0 leaves the queue
     * length to the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = mutableMapOf<String, Reply>()
    /**
     * Requests are recorded on the server's own thread while tests read the list from theirs, so a
     * copy-on-write list is used.
     */
    val received = CopyOnWriteArrayList<Received>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    fun reply(path: String, code: Int, body: String, contentType: String = "application/json") {
        replies[path] = Reply(code, body, contentType)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        // The request is recorded before its reply is looked up, so unregistered paths appear in
        // received too. For a repeated header only the first value is kept.
        received += Received(
            path,
            exchange.requestURI.rawQuery,
            exchange.requestHeaders.keys.associate { it.lowercase() to exchange.requestHeaders.getFirst(it) },
            exchange.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        // Paths are matched exactly and without the query string; an unknown path gets 404 with an
        // empty body.
        val reply = replies[path] ?: Reply(404, "")
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        // A length of -1 tells HttpServer that no body follows. For example, reply(path, 503, "")
        // sends a 503 with no body at all.
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    fun configuration(token: String?, secondaryTokens: List<String>?) = object : INetworkConfiguration {
        override var token: String? = token
        override val secondaryTokens: List<String>? = secondaryTokens
        override var serverPath: String = url
        override var serverPathAuth: String = url
        override var serverPathUpload: String = url
        override var serverPathPusher: String = "${url}api/v1/events"
        override var serverPathExternal: String = url
    }

    /**
     * A delay of 0 stops the server without waiting for exchanges still in progress.
     */
    override fun close() = server.stop(0)
}
