package com.selvevik.featureChatPreview

import android.app.Application
import android.view.View
import android.widget.TextView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.groups.GroupsFrame
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.GetParticipantsRequest
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPreviewTest {

    private lateinit var frame: GroupsFrame
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() {
        frame = GroupsFrame()
        frame.scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun backToRoot() { opened += "root" }
            override fun openChatParticipants(chatId: Long) { opened += "participants $chatId" }
            override fun openChatEdit(chatId: Long) { opened += "edit $chatId" }
            override fun openAttachments(chatId: Long) { opened += "attachments $chatId" }
        }
    }

    @After
    fun tearDown() = frame.close()

    private fun ChatPreviewFragment.view(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun theCardShowsTheGroupOpensItsPartsAndLeavingTakesTheMemberOut() {
        val bob = frame.userIds().getValue("Bob")
        val team = frame.create(CreateGroupRequest(inviteLink = "team", name = "Team", visible = false, description = "Weekly plans", participantIds = listOf(bob)))
        val card = host(ChatPreviewFragment.newInstance(team))
        awaitMain { card.view(R.id.tvChatPreviewTitle).text.toString() == "Team" }

        assertEquals("Private channel", card.view(R.id.tvChatPreviewSubtitle).text.toString())
        assertEquals("Weekly plans", card.view(R.id.tvChatPreviewDescription).text.toString())
        assertEquals("2", card.view(R.id.tvMembers).text.toString())
        assertEquals("Leave group", card.view(R.id.tvLeave).text.toString())
        assertEquals("Delete group", card.view(R.id.tvDelete).text.toString())
        card.requireView().findViewById<View>(R.id.llParticipants).performClick()
        card.view(R.id.tvSettings).performClick()
        card.view(R.id.btnAttachments).performClick()
        assertEquals(listOf("participants $team", "edit $team", "attachments $team"), opened)

        card.view(R.id.tvLeave).performClick()
        awaitMain { "root" in opened }
        assertTrue(runCatching { frame.groups.getParticipants(GetParticipantsRequest(team, emptyList())).blockingGet() }.isFailure)
    }

    @Test
    fun theGeneralChatCanBeNeitherLeftNorDeleted() {
        val card = host(ChatPreviewFragment.newInstance(frame.general()))
        awaitMain { card.view(R.id.tvChatPreviewTitle).text.toString() == "General" }

        assertEquals(View.GONE, card.view(R.id.tvLeave).visibility)
        assertEquals(View.GONE, card.view(R.id.tvDelete).visibility)
    }
}
