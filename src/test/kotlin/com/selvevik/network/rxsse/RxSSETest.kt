/*
 * Tests RxSSE, the server-sent events client, against a LocalServer that answers the events path
 * with a canned stream. rxSse takes the client from a network scope with a main token and two
 * secondary tokens. It sets the last event id and the platform parameters before connectTo opens
 * the stream. The tests check the parsed events, the request's query and headers, and the
 * connection states when the token is rejected.
 */
package com.selvevik.network.rxsse

import android.app.Application
import com.selvevik.network.LocalServer
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.network.openNetworkScope
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxSSETest {

    private val server = LocalServer()

    @After
    fun tearDown() {
        Toothpick.closeScope(this)
        server.close()
    }

    private fun rxSse(): RxSSE =
        openNetworkScope(this, server.configuration("tok-1", listOf("tok-2", "tok-3")))
            .getInstance(RxSSE::class.java)
            .apply {
                // Set before connectTo, because the assertions find them in the request as the
                // last-event-id header and the query.
                setLastEventId(42)
                setParams("ANDROID", "1.12.3")
            }

    @Test
    fun streamIsReadIntoEventsWithTheAccountHeaders() {
        // The stream covers several cases. retry sets a reconnection time that later events carry,
        // and a line starting with a colon is a comment. A space after "data:" is dropped, two
        // data lines are joined with a newline, an event with no data is not emitted, and an id
        // stays in force until the next id line.
        server.reply(
            "/api/v1/events", 200,
            "retry:3000\nid:1\nevent:MESSAGE\ndata:{\"id\":1}\n\n" +
                ":keep-alive\nevent:PING\ndata: {}\ndata:second\n\n" +
                "event:NO_DATA\n\n" +
                "id:7\nevent:SOMETHING_NEW\ndata:x:y\n\n",
            "text/event-stream",
        )

        // take(3) completes after the third event, so toList() can finish and blockingGet()
        // returns.
        val events = rxSse().connectTo("${server.url}api/v1/events").take(3).toList().blockingGet()

        assertEquals(
            listOf(
                ServerSentEvent("1", 3000, "MESSAGE", "{\"id\":1}"),
                ServerSentEvent("1", 3000, "PING", "{}\nsecond"),
                ServerSentEvent("7", 3000, "SOMETHING_NEW", "x:y"),
            ),
            events,
        )
        // An event name the client does not know maps to CUSTOM_PUSHER_UNSUPPORTED.
        assertEquals(EventType.CUSTOM_PUSHER_UNSUPPORTED, events[2].eventType())
        val request = server.received.single()
        assertEquals("platform=ANDROID&version=1.12.3", request.query)
        assertEquals("tok-1", request.headers["authorization"])
        // The secondary tokens are joined with commas into the slaveauthorization header, whose
        // name LocalServer has lower-cased.
        assertEquals("tok-2,tok-3", request.headers["slaveauthorization"])
        assertEquals("42", request.headers["last-event-id"])
        assertEquals("text/event-stream", request.headers["accept"])
    }

    @Test
    fun rejectedTokenFailsTheStream() {
        server.reply("/api/v1/events", 401, "")
        val sse = rxSse()
        // States are observed before connecting, so CONNECTING is recorded as well.
        val states = sse.getConnectionState().test()

        val observer = sse.connectTo("${server.url}api/v1/events").test()
        observer.awaitTerminalEvent(10, TimeUnit.SECONDS)

        observer.assertError(AppException.AuthenticatorException::class.java)
        // After a 401 the stream ends with AuthenticatorException, and the state goes straight
        // from CONNECTING to FAILED.
        states.assertValues(RxSSE.ConnectionState.CONNECTING, RxSSE.ConnectionState.FAILED)
    }
}
