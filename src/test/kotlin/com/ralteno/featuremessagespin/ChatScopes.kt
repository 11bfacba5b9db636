/*
 * Test helper that opens one member's account scope through PeopleScopes, starts the server event
 * use case in a sub-scope, and reads what it stores through the account's Db. messageFrom and post
 * act as other members over REST, and await polls until the database shows the result. Call close
 * at the end so the event stream and the people scopes end together.
 */
package com.ralteno.featuremessagespin

import android.app.Activity
import com.jakewharton.threetenabp.AndroidThreeTen
import com.selvevik.db.Db
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.featureForeground.ForegroundModule
import com.selvevik.featureforceupdate.forceUpdateModule
import com.selvevik.people.PeopleScopes
import com.selvevik.sseprocessor.domain.GetServerEventsUseCase
import com.selvevik.sseprocessor.sseFeature
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import toothpick.Scope

/**
 * A member of the replacement server's workspace with the chat screens' scopes open and the event
 * stream running, as the chats screen starts it, so messages and pins reach the local database.
 */
class ChatScopes(address: String) {

    val people = PeopleScopes()
    val account: Scope
    val db: Db
    private val events: GetServerEventsUseCase

    /**
     * ThreeTen and the foreground module are set up before the account scope is opened. Db and the
     * event use case are then taken from that account scope, so this order is required.
     */
    init {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        people.app.installModules(ForegroundModule(RuntimeEnvironment.getApplication()))
        account = people.account(address).installModules(forceUpdateModule)
        db = account.getInstance(Db::class.java)
        // The sub-scope needs the sseFeature modules installed before getInstance. execute is
        // called with a callback that ignores results, and the use case is kept so close can
        // dispose it.
        events = account.openSubScope("chats_view_model_scope").installModules(*sseFeature())
            .getInstance(GetServerEventsUseCase::class.java).apply { execute { } }
        Robolectric.buildActivity(Activity::class.java).create().start()
    }

    /**
     * Polls until the database holds a counter of type GENERAL and returns the first one; fails
     * after 15 s if none appears.
     */
    fun general(): Counter = await { db.counterDao.getAllEntities().firstOrNull { it.type == Group.Type.GENERAL } }

    /** Another member posts this text to the chat; it is given once the stream has stored it. */
    fun messageFrom(address: String, chat: Counter, text: String): Message {
        post(address, "api/v1/messages/sendTextMessage", JSONObject().put("groupId", chat.groupId).put("message", text).put("clientRandomId", 7))
        // Matches only when the chat's latest stored message has exactly this text. An earlier
        // message with the same text would also match if it is still the last one.
        return await { db.messageDao.getLastMessage(chat.uniq)?.message?.takeIf { it.message == text } }
    }

    /** A REST call of the member with this address: the answer's body. */
    fun post(address: String, path: String, body: JSONObject): String {
        val request = Request.Builder().url(people.server.baseUrl + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .header("Authorization", people.signIn(address).accessToken).build()
        // A non-success status fails through check, with the HTTP code as the message. use closes
        // the response after the body is read, and a null body throws.
        return OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.code }; it.body!!.string() }
    }

    /**
     * The event stream is disposed first, while the people scopes it came from are still open.
     */
    fun close() {
        events.dispose()
        people.close()
    }
}

/**
 * Idles the main looper, then calls value, every 20 ms for up to 15 s. It returns the first
 * non-null result or throws AssertionError. For example, a value that appears after the third idle
 * is returned on the third pass.
 */
fun <T : Any> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("not reached in 15 s")
}
