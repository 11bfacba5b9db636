package com.selvevik.featureForward

import android.app.Application
import com.selvevik.db.Db
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.featureForward.presentation.ForwardViewModel
import com.selvevik.featureForward.presentation.VmAction
import com.selvevik.network.api.apis.FullTextSearchControllerApi
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.FullTextSearchRequest
import com.selvevik.network.api.models.FullTextSearchInGroupRequest
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchInGroupRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest
import com.selvevik.network.api.models.SendTextMessageRequest
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.shareui.UniqCounterId
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope

/**
 * Forwarding messages to another chat (jobs: forward): the chosen chat gets a copy that names where
 * it came from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForwardTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var account: Scope
    private lateinit var db: Db

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        account = scopes.account(scopes.signIn("alice@example.com")).installModules(dbFactoryModule, DbModule("alice"))
        db = account.getInstance(Db::class.java)
    }

    @After
    fun tearDown() {
        db.close()
        scopes.close()
        server.stop()
    }

    /** The messages of this chat that hold the text. */
    private fun found(groupId: Long, text: String): List<Message> =
        account.getInstance(FullTextSearchControllerApi::class.java).searchGroupMessages(
            PageableRequestOfFullTextSearchInGroupRequest(FullTextSearchInGroupRequest(groupId, text))
        ).execute().body()!!.content.orEmpty().map { it.message }

    @Test
    fun forwardingSendsTheMessageToTheChosenChat() {
        val messages = account.getInstance(MessageControllerApi::class.java)
        val general = account.getInstance(FullTextSearchControllerApi::class.java)
            .searchGroups(PageableRequestOfFullTextSearchRequest(FullTextSearchRequest("General")))
            .execute().body()!!.content!!.single().id
        messages.sendMessage(SendTextMessageRequest("the agenda", groupId = general)).blockingAwait()
        val sent = found(general, "the agenda").single()
        val team = account.getInstance(GroupControllerApi::class.java)
            .createGroup(CreateGroupRequest(inviteLink = "", name = "Team", visible = false)).blockingGet().groupId!!
        val teamCounter = db.counterDao.getOrCreateGroup(team).uniq

        val viewModel = account.openSubScope("forward").installModules(Forward(general, listOf(sent.id)))
            .getInstance(ForwardViewModel::class.java)
        viewModel.forward(VmAction.ForwardMessages(UniqCounterId(teamCounter), team))

        awaitMain { found(team, "the agenda").isNotEmpty() }
        val forwarded = found(team, "the agenda").single()
        assertEquals(general, forwarded.forward!!.groupId)
    }
}
