package com.selvevik.featureChatParticipants

import android.app.Application
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.featureChatParticipants.presentation.ChatParticipantsFragment
import com.selvevik.groups.GroupsFrame
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.GetParticipantsRequest
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import com.selvevik.shareui.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatParticipantsTest {

    private lateinit var frame: GroupsFrame
    private val sheets = mutableListOf<List<SelectableItemHolder>>()

    @Before
    fun setUp() {
        frame = GroupsFrame()
        frame.scopes.app.getInstance(GlobalRouter::class.java).dialogRouter = object : DialogNavigator {
            override fun showSelectBottomDialog(
                items: List<SelectableItemHolder>, title: StringResources, emojies: List<String>,
                reactionClick: ((String) -> Unit)?, addReactionClick: (() -> Unit)?
            ) {
                sheets += items
            }
        }
    }

    @After
    fun tearDown() = frame.close()

    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_participant_name).text.toString() }

    private fun roles(chat: Long) = frame.groups.getParticipants(GetParticipantsRequest(chat, emptyList())).blockingGet()
        .associate { it.firstName to it.role.name }

    @Test
    fun theOwnerFindsMembersMakesOneAnAdminAndRemovesAnother() {
        val ids = frame.userIds()
        val team = frame.create(CreateGroupRequest(inviteLink = "team", name = "Team", visible = false, participantIds = listOf(ids.getValue("Bob"), ids.getValue("Carol"))))
        val fragment = host(ChatParticipantsFragment.newInstance(team))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvParticipants)
        awaitMain { list.adapter!!.itemCount == 3 }
        assertEquals("Alice Andersen", list.names().first())

        list.row(list.names().indexOf("Bob Berg")).performLongClick()
        awaitMain { sheets.size == 1 }
        assertEquals(listOf("Transfer ownership", "Make admin", "Remove from chat"), sheets[0].map { fragment.getString(it.info.title) })
        sheets[0][1].action()
        awaitMain { roles(team)["Bob"] == "ADMIN" }

        val menu = RoboMenu(fragment.requireContext())
        val search = menu.add(0, R.id.menuItemSearch, 0, "Search").setActionView(SearchView(fragment.requireContext()))
        fragment.onMenuItemClick(menu, search)
        (search.actionView as SearchView).setQuery("carol", false)
        awaitMain { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Carol Christensen"), list.names())

        list.row(0).performLongClick()
        awaitMain { sheets.size == 2 }
        sheets[1].single { fragment.getString(it.info.title) == "Remove from chat" }.action()
        awaitMain { "Carol" !in roles(team) }
    }
}
