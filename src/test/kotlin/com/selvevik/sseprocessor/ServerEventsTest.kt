/*
 * Runs the server event stream end to end inside Robolectric. openApp builds the app scope and
 * stores accounts. listen then adds the account and stream scopes and starts
 * GetServerEventsUseCase, so it must always follow openApp. Each test feeds events from a server
 * and polls the database or the account store until the expected state appears. One test signs in
 * against StubServer; the others use LocalServer, which answers paths with canned replies and
 * records every request. tearDown disposes the stream before closing the app scope and stopping
 * the servers.
 */
package com.selvevik.sseprocessor

import android.app.Activity
import android.app.Application
import com.selvevik.core.di.CoreModule
import com.selvevik.datacore.dataCoreModule
import com.selvevik.db.Db
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.StoreModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureForeground.ForegroundModule
import com.selvevik.featureforceupdate.forceUpdateModule
import com.selvevik.network.LocalServer
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.di.NetworkModule
import com.selvevik.sseprocessor.domain.GetServerEventsUseCase
import com.selvevik.stubserver.StubServer
import io.reactivex.Maybe
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * The event stream as the chats screen opens it: the account scope of SessionInitializer, the
 * modules of ChatsFragment, and GetServerEventsUseCase started while an activity is in front.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerEventsTest {

    /**
     * Session initialisation always completes with no value.
     */
    private val sessions = object : ISessionInitializer {
        override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?) =
            Maybe.empty<UserAccount.AuthWay>()
    }
    private val http = OkHttpClient()
    /**
     * Only the server a test starts is set; tearDown stops whichever is non-null.
     */
    private var stubServer: StubServer? = null
    private var localServer: LocalServer? = null
    private lateinit var accounts: AccountsStore
    private lateinit var db: Db
    /**
     * Kept so tearDown can dispose the stream; stays null when listen never ran.
     */
    private var events: GetServerEventsUseCase? = null
    /**
     * Volatile because the logout callback may run on a thread other than the test thread that
     * polls it.
     */
    @Volatile private var logouts = 0

    @Before
    fun setUp() {
        // Installed before each test, so it is in place before openApp opens any scope.
        InMemoryAndroidKeyStore.install()
    }

    @After
    fun tearDown() {
        // The stream is disposed first, so it stops working before the scope and servers it relies
        // on go away.
        events?.dispose()
        Toothpick.closeScope(APP)
        stubServer?.stop()
        localServer?.close()
    }

    /**
     * Every server path points at the same base url; only the event stream gets its own path,
     * api/v1/events, which the tests answer and count.
     */
    private fun configuration(url: String, token: String, secondaryTokens: List<String>? = null) =
        object : INetworkConfiguration {
            override var token: String? = token
            override val secondaryTokens: List<String>? = secondaryTokens
            override var serverPath: String = url
            override var serverPathAuth: String = url
            override var serverPathUpload: String = url
            override var serverPathPusher: String = "${url}api/v1/events"
            override var serverPathExternal: String = url
        }

    private fun account(id: Long, token: String, url: String) = UserAccount(
        id = id, phone = null, role = UserAccount.Role.USER, serverPath = url, token = token, spaceId = 1
    )

    /**
     * Opens the app scope, stores each account in the order given, and keeps the store for later
     * checks on accounts.
     */
    private fun openApp(vararg signedIn: UserAccount) {
        val app: Application = RuntimeEnvironment.getApplication()
        accounts = Toothpick.openScope(APP).installModules(
            CoreModule(app), StoreModule(sessions), dbFactoryModule, DbModule(""), FileHelperModule(app), ForegroundModule(app)
        ).getInstance(AccountsStore::class.java)
        signedIn.forEach(accounts::addNewAccount)
    }

    /** Opens the scopes of the current account and starts the stream with an activity in front. */
    private fun listen(configuration: INetworkConfiguration) {
        // The account scope is a child of the app scope and names its database after the current
        // account id, which only exists once openApp has stored an account.
        Toothpick.openScopes(APP, ACCOUNT).installModules(
            NetworkModule(configuration), DbModule("${accounts.getCurrentUserId()}"), forceUpdateModule, dataCoreModule
        )
        // The stream scope nests under both. Db and the use case are taken from it, so the test
        // reads the same database the stream writes.
        val scope = Toothpick.openScopes(APP, ACCOUNT, SSE).installModules(*sseFeature())
        db = scope.getInstance(Db::class.java)
        // The callback counts logouts; tests read the count to see whether the stream gave up on
        // its token.
        events = scope.getInstance(GetServerEventsUseCase::class.java).apply { execute { logouts++ } }
        Robolectric.buildActivity(Activity::class.java).create().start()
    }

    /**
     * Polls value every 50 ms and returns the first non-null result; after the given seconds, 15
     * by default, it fails the test. Callers turn a condition into a result with takeIf.
     */
    private fun <T : Any> await(seconds: Int = 15, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached in $seconds s")
    }

    /**
     * Posts JSON and sends the token as the raw Authorization header, with no scheme prefix. It
     * fails the test on any non-2xx code and returns the body text; use closes the response.
     */
    private fun post(url: String, path: String, body: JSONObject, token: String? = null): String {
        val request = Request.Builder().url(url + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", token) }
            .build()
        http.newCall(request).execute().use { response ->
            assertTrue("$path: ${response.code}", response.isSuccessful)
            return response.body!!.string()
        }
    }

    /** Signs in through the REST API; the answer holds accessToken and workspaceUser. */
    private fun signIn(server: StubServer, email: String): JSONObject {
        // sendCode returns a hash that must be sent back together with the code the stub server
        // reports through lastCode. signInToWorkspaces returns an array, and its first entry is
        // taken.
        val way = JSONObject().put("type", "EMAIL").put("value", email)
        val hash = JSONObject(post(server.baseUrl, "api/v2/auth/sendCode",
            JSONObject().put("authWay", way).put("hash", "test").put("locale", "en"))).getString("hash")
        return JSONArray(post(server.baseUrl, "api/v2/auth/signInToWorkspaces", JSONObject().put("authWay", way)
            .put("hash", hash).put("verificationCode", server.lastCode(email)).put("deviceInfo", "test")
            .put("workspaceIds", JSONArray()).put("locale", "en"))).getJSONObject(0)
    }

    @Test
    fun messageOfAnotherMemberLandsInTheDatabase() {
        val server = StubServer(0).apply { start() }.also { stubServer = it }
        // Two users sign in; only the first gets an account in the app, while the second only
        // sends a message.
        val alice = signIn(server, "alice@example.com")
        val bob = signIn(server, "bob@example.com")
        val aliceToken = alice.getString("accessToken")
        openApp(account(alice.getJSONObject("workspaceUser").getLong("id"), aliceToken, server.baseUrl))
        listen(configuration(server.baseUrl, aliceToken))

        // Waits until the general group has reached the database, since its id is needed to send
        // into it.
        val general = await { db.counterDao.getAllEntities().firstOrNull { it.type == Group.Type.GENERAL } }
        post(server.baseUrl, "api/v1/messages/sendTextMessage", JSONObject().put("groupId", general.groupId)
            .put("message", "Hello Alice").put("clientRandomId", 7), bob.getString("accessToken"))

        // This client never posted the message, so it can only arrive through the stream. Its
        // sender must be the second user's workspace id.
        val message = await {
            db.messageDao.getLastMessage(general.uniq)?.message?.takeIf { it.message == "Hello Alice" }
        }
        assertEquals(bob.getJSONObject("workspaceUser").getLong("id"), message.senderId)
    }

    /**
     * Each connection attempt appears here as one recorded request, so the list size counts
     * reconnects.
     */
    private fun streams(server: LocalServer) = server.received.filter { it.path == "/api/v1/events" }

    /**
     * Builds an event-stream body: each pair becomes an event line and a data line, followed by
     * the blank line that ends the event.
     */
    private fun replyEvents(server: LocalServer, vararg events: Pair<String, String>) = server.reply(
        "/api/v1/events", 200, events.joinToString("") { "event:${it.first}\ndata:${it.second}\n\n" }, "text/event-stream"
    )

    @Test
    fun failedStreamIsOpenedAgainFromTheStoredEventStartAndBadEventsAreSkipped() {
        val server = LocalServer().also { localServer = it }
        // The first stream request fails with 500. getUser is answered for user 2, the sender used
        // by message().
        server.reply("/api/v1/events", 500, "")
        server.reply("/api/v1/users/getUser", 200,
            """{"blockedByMe":false,"blockedByOpponent":false,"user":{"deleted":false,"id":2,"inactive":false,"firstName":"Bo"}}""")
        openApp(account(ME, "token", server.url))
        listen(configuration(server.url, "token"))
        // Waits for the failed attempt before replacing the stream reply, so only later
        // connections get the events.
        await { streams(server).takeIf { it.size == 1 } }
        // After USER_STATE the chat exists, so the message that follows is kept; the stream then
        // ends, which fails it, and the next connection resumes from nextEventStart.
        replyEvents(server,
            "SOMETHING_NEW" to "{}",
            "USER_STATE" to """{"nextEventStart":77,"groupStates":[${groupState(CHAT)}]}""",
            "MESSAGE" to """{"message":""",
            "MESSAGE" to """{"message":${message(CHAT, 3, "hi")}}""",
        )

        await { db.messageDao.getMessageById(MessageId(CHAT, 3))?.takeIf { it.message == "hi" } }
        // Three connections: the one that got 500, the one that got these events, and the one
        // opened after that stream ended.
        val requests = await(10) { streams(server).takeIf { it.size >= 3 } }
        // Only the third carries last-event-id 77, the nextEventStart from USER_STATE; the first
        // two send no header.
        assertEquals(listOf(null, null, "77"), requests.take(3).map { it.headers["last-event-id"] })
        // A 500 and an ended stream must not count as a logout.
        assertEquals(0, logouts)
    }

    @Test
    fun rejectedTokenLogsOutWithoutOpeningTheStreamAgain() {
        val server = LocalServer().also { localServer = it }
        server.reply("/api/v1/events", 401, "")
        openApp(account(ME, "old", server.url))
        listen(configuration(server.url, "old"))

        await { logouts.takeIf { it == 1 } }
        // Waits four seconds after the logout, so a reconnect in that time would show up as a
        // second request.
        Thread.sleep(4_000)
        assertEquals(1, streams(server).size)
        assertEquals(1, logouts)
    }

    @Test
    fun missedEventsOfEachGroupAreReplayedAndConfirmedWithTheLastOne() {
        val server = LocalServer().also { localServer = it }
        // Pin payloads are JSON text inside JSON, so the object is quoted as a string value.
        val pin = { group: Long, pinned: Boolean -> JSONObject.quote("""{"groupId":$group,"pinned":$pinned}""") }
        // USER_STATE carries three missed pin events: 8 and 10 for CHAT, 9 for OTHER_CHAT, with
        // nextEventStart 12. Line breaks are removed because an SSE data line cannot span lines.
        replyEvents(server, "USER_STATE" to """{"nextEventStart":12,"groupStates":[${groupState(CHAT)}],"groupEvents":[
            {"groupId":$CHAT,"id":8,"type":"GROUP_UPDATE_PIN","payload":${pin(CHAT, true)}},
            {"groupId":$OTHER_CHAT,"id":9,"type":"GROUP_UPDATE_PIN","payload":${pin(OTHER_CHAT, true)}},
            {"groupId":$CHAT,"id":10,"type":"GROUP_UPDATE_PIN","payload":${pin(CHAT, false)}}]}""".replace("\n", "").replace(Regex("\\s+"), " "))
        openApp(account(ME, "token", server.url))
        listen(configuration(server.url, "token"))

        // One confirmation per group is expected, each naming that group's highest event id: 10
        // rather than 8 for CHAT, and 9 for OTHER_CHAT. Comparing them as a set ignores the order
        // of the two posts.
        val confirms = await {
            server.received.filter { it.path == "/api/v1/groups/confirmEvent" }.takeIf { it.size >= 2 }
        }
        assertEquals(
            setOf("$CHAT:10", "$OTHER_CHAT:9"),
            confirms.map { JSONObject(it.body).let { b -> "${b.getLong("groupId")}:${b.getLong("lastReceivedEventId")}" } }.toSet()
        )
        // nextEventStart 12 must end up saved on the current account.
        assertEquals(12L, await { accounts.getCurrentUserAccount()!!.lastEventStart })
    }

    @Test
    fun otherWorkspaceShowsUnreadWhileAnyOfItsChatsHasUnreadMessages() {
        val server = LocalServer().also { localServer = it }
        val change = { group: Long -> """{"groupId":$group,"userId":$OTHER_ACCOUNT,"workspaceId":2}""" }
        // Trace of the unread flag for workspace 2: OTHER_CHAT starts with 2 unread, so the flag
        // is true. A decrement to 1 keeps it true, and the next one to 0 makes it false. A third
        // decrement leaves it false, and the increment makes it true again.
        replyEvents(server,
            "ADDITIONAL_WORKSPACE_STATE" to """{"unreadsByGroup":{"$CHAT":0,"$OTHER_CHAT":2},"userId":$OTHER_ACCOUNT,"workspaceId":2}""",
            "DECREMENT_UNREAD_COUNT" to change(OTHER_CHAT),
            "DECREMENT_UNREAD_COUNT" to change(OTHER_CHAT),
            "DECREMENT_UNREAD_COUNT" to change(OTHER_CHAT),
            "INCREMENT_UNREAD_COUNT" to change(OTHER_CHAT),
        )
        openApp(account(OTHER_ACCOUNT, "other", server.url), account(ME, "token", server.url))
        val unread = CopyOnWriteArrayList<Boolean>()
        // Every emission of the account list records the other account's flag; the first entry,
        // taken before any event, is skipped by the final check.
        accounts.getUserAccountsFlowable()
            .subscribe { list -> unread += list.first { it.id == OTHER_ACCOUNT }.spaceUnreadMessagesAvailable }
        // The other account's token reaches the stream only as a secondary token of the current
        // account's configuration.
        listen(configuration(server.url, "token", listOf("other")))

        await { unread.takeIf { it.size >= 6 } }
        // Entries 1 to 5 follow the five events in order: true, true, false, false, true.
        assertEquals(listOf(true, true, false, false, true), unread.subList(1, 6))
    }
}

/**
 * A minimal state for a two-member group named Team; whitespace is collapsed so it fits on one SSE
 * data line.
 */
private fun groupState(group: Long) = """{"blockedByMe":false,"blockedByOpponent":false,"counter":0,"groupId":$group,
    "group":{"adminCount":0,"blockedCount":0,"createdBy":2,"id":$group,"participantCount":2,"type":"GROUP","name":"Team"},
    "hidden":false,"lastSeenMessageId":0,"lastSeenMessagePosition":0,"notificationType":"ON","pinned":false,"seenPinId":0}"""
    .replace("\n", "").replace(Regex("\\s+"), " ")

/**
 * senderId 2 is the user that getUser answers in the failure test, and position equals id.
 */
private fun message(group: Long, id: Long, text: String) =
    """{"date":1000,"deleted":false,"groupId":$group,"id":$id,"position":$id,"senderId":2,"message":"$text"}"""

/**
 * ME and OTHER_ACCOUNT are account ids; CHAT and OTHER_CHAT are group ids.
 */
private const val ME = 1L
private const val OTHER_ACCOUNT = 20L
private const val CHAT = 5L
private const val OTHER_CHAT = 6L

private const val APP = "APP_SCOPE"
private const val ACCOUNT = "ACCOUNT_SCOPE"
private const val SSE = "chats_view_model_scope"
