/*
 * Tests the input panel against a stub server and a per-account database. setUp signs in, builds
 * an account scope, and binds the Transformer to a recorder, so everything the panel forwards
 * lands in `handed`. Each `input` call opens its own subscope with a fresh InputViewModel, which
 * acts like reopening the chat. Local drafts are read from the chat's counter row. Server drafts
 * are read from the first frame of the event stream.
 */
package com.selvevik.featureInput

import android.app.Application
import com.selvevik.core.transformer.Transformer
import com.selvevik.core.base.BaseExternalAction
import com.selvevik.core.transformer.BaseTransformer
import com.selvevik.db.Db
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.presentation.InputAction
import com.selvevik.featureInput.presentation.OutInputExternalAction
import com.selvevik.featureInput.presentation.InputState
import com.selvevik.featureInput.presentation.InputViewModel
import com.selvevik.network.api.apis.FullTextSearchControllerApi
import com.selvevik.network.api.models.FullTextSearchRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.config.Module

/**
 * Compose and send: the input panel hands a typed message to the chat screen with its
 * formatting as entities, and keeps what was typed as the chat's draft, locally on the chat's counter
 * and on the server, offering it again when the chat reopens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputPanelTest {

    /**
     * Started in setUp and stopped last in tearDown, after the database and scopes it backs are
     * closed.
     */
    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var account: Scope
    private lateinit var db: Db
    private lateinit var token: String
    /**
     * Id of the "General" group, looked up on the server in setUp; the tests' chat ids are derived
     * from it.
     */
    private var general = 0L
    /**
     * Counts the panels opened, so each `input` call gets a subscope name no earlier call used.
     */
    private var screens = 0

    /** What the panel hands to the chat screen, as ChatInfo's transformer receives it. */
    private val handed = mutableListOf<BaseExternalAction>()
    /**
     * For SendMessage, the entities are copied into a new list at the moment of handing, so the
     * assertion checks what was handed even if the original list changes later.
     */
    private val toChatScreen = object : BaseTransformer() {
        override fun forwardExternalAction(action: BaseExternalAction) {
            handed += if (action is OutInputExternalAction.SendMessage) action.copy(entities = action.entities.toList()) else action
        }
    }

    /**
     * Order matters: the server must run before sign-in, and the token from sign-in picks the
     * account scope the database and APIs are taken from.
     */
    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        token = scopes.signIn("alice@example.com")
        account = scopes.account(token).openSubScope("input").installModules(
            FileHelperModule(RuntimeEnvironment.getApplication()),
            dbFactoryModule,
            DbModule("alice"),
            object : Module() {
                init {
                    // Binding the Transformer here puts every external action from any panel scope
                    // into `handed`.
                    bind(Transformer::class.java).toInstance(toChatScreen)
                }
            }
        )
        db = account.getInstance(Db::class.java)
        // Full-text search for "General" must return exactly one group; `single` throws on zero or
        // several matches, and the `!!` throws on an empty body.
        general = account.getInstance(FullTextSearchControllerApi::class.java)
            .searchGroups(PageableRequestOfFullTextSearchRequest(FullTextSearchRequest("General")))
            .execute().body()!!.content!!.single().id
    }

    /**
     * Closes in the reverse order of setUp.
     */
    @After
    fun tearDown() {
        db.close()
        scopes.close()
        server.stop()
    }

    /** The input panel of one chat, in the scope InputFragment opens for it. */
    private fun input(chatId: Long): InputViewModel {
        // Gets or creates the chat's counter first, because InputModule needs its `uniq` as well
        // as the chat id.
        val counter = db.counterDao.getOrCreateGroup(chatId).uniq
        // Without a new name, `openSubScope` could return a scope opened earlier and its existing
        // view model, so a reopened chat would not start fresh.
        return account.openSubScope("input_${screens++}").installModules(InputModule(counter, chatId))
            .getInstance(InputViewModel::class.java)
    }

    /**
     * Null when the chat has no counter row or the counter holds no draft.
     */
    private fun localDraft(chatId: Long): String? = db.counterDao.getEntityByGroupId(chatId)?.draft?.message

    /** The draft the server holds for alice in this chat: the chat list state its event stream opens with. */
    private fun serverDraft(chatId: Long): String? {
        // Opens the account's event stream with its bearer token and reads only its first frame.
        val stream = URL(server.baseUrl + "api/v1/events?platform=ANDROID").openConnection() as HttpURLConnection
        stream.setRequestProperty("Authorization", "Bearer $token")
        stream.setRequestProperty("Accept", "text/event-stream")
        try {
            // Blocks until the first `data:` line arrives, and throws if the stream ends without
            // one.
            val data = stream.inputStream.bufferedReader().lineSequence().first { it.startsWith("data:") }
            val states = JSONObject(data.removePrefix("data:")).getJSONArray("groupStates")
            // The chat must appear exactly once among the group states, so this helper only works
            // for chats the server knows.
            val state = (0 until states.length()).map { states.getJSONObject(it) }.single { it.getLong("groupId") == chatId }
            // A missing key and a JSON null both count as "no draft".
            return if (!state.has("draftMessage") || state.isNull("draftMessage")) null else state.getString("draftMessage")
        } finally {
            // In `finally`, so the stream is closed even when parsing or `single` throws.
            stream.disconnect()
        }
    }

    @Test
    fun aSentMessageCarriesItsFormattingAsEntitiesAndClearsTheDraft() {
        val panel = input(general)
        // Saving first, and waiting until the server holds it, means the later null draft proves
        // that sending cleared it.
        panel.forward(InputAction.SaveDraft("**hi** _there_"))
        awaitMain { serverDraft(general) != null }

        panel.forward(InputAction.SendMessage("**hi** _there_"))

        assertEquals(
            OutInputExternalAction.SendMessage("hi there", null, listOf(Entity.Bold(2, 0, 2), Entity.Italic(5, 3, 8)), null),
            handed.filterIsInstance<OutInputExternalAction.SendMessage>().single()
        )
        awaitMain { serverDraft(general) == null }
        assertNull(localDraft(general))
    }

    @Test
    fun aDraftIsKeptLocallyAndOnTheServerAndOfferedWhenTheChatReopens() {
        input(general).forward(InputAction.SaveDraft("see you at five"))
        awaitMain { serverDraft(general) == "see you at five" }
        assertEquals("see you at five", localDraft(general))

        // A second `input` call is a fresh view model, so the Draft state can only come from
        // stored data.
        val reopened = input(general)
        awaitMain { reopened.currentState is InputState.Draft }
        assertEquals("see you at five", (reopened.currentState as InputState.Draft).message)

        reopened.forward(InputAction.DeleteDraft)
        awaitMain { serverDraft(general) == null }
        assertNull(localDraft(general))
    }

    @Test
    fun aDraftTheServerRefusesStaysOnTheDevice() {
        // Offset so the id matches no group of this account; `serverDraft` is never asked for it,
        // since its `single` would fail.
        val elsewhere = general + 10_000
        input(elsewhere).forward(InputAction.SaveDraft("not sent anywhere"))
        // Only the local copy is awaited, because the server does not take this chat's draft.
        awaitMain { localDraft(elsewhere) == "not sent anywhere" }

        val reopened = input(elsewhere)
        awaitMain { reopened.currentState is InputState.Draft }
        assertEquals("not sent anywhere", (reopened.currentState as InputState.Draft).message)
    }
}
