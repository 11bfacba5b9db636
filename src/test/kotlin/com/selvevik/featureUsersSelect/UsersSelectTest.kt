/*
 * Checks the member picker used to create a channel or a group. setUp opens an account scope from
 * PeopleScopes, imports the members into contacts and swaps the main router for an object that
 * records opened chats and group-create requests. memberRows() maps each member row by the name it
 * shows, skipping rows without a name view, such as letter headers. The channel test follows the
 * flow through to a channel on the server; the group test only checks which ids reach
 * openGroupCreate.
 */
package com.selvevik.featureUsersSelect

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.db.Db
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureUsersSelect.presentation.UsersSelectFragment
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.GetParticipantsRequest
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.UniqCounterId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsersSelectTest {

    private val scopes = PeopleScopes()
    private lateinit var account: Scope
    /**
     * Filled by openChatAndClearBackStack; its single entry identifies the new channel's chat.
     */
    private val openedChats = mutableListOf<UniqCounterId>()
    /**
     * One entry per openGroupCreate call, each holding the picked participant ids.
     */
    private val groupCreate = mutableListOf<List<Long>>()

    @Before
    fun setUp() {
        account = scopes.account("alice@example.com")
        // blockingGet makes sure the imported contacts exist before any fragment loads its list.
        account.getInstance(ContactsRepository::class.java).importMembers().blockingGet()
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun openChatAndClearBackStack(uniqCounterId: UniqCounterId, pos: Long?, targetMessageId: Long?) {
                openedChats += uniqCounterId
            }

            override fun openGroupCreate(participantsIds: List<Long>) {
                groupCreate += participantsIds
            }
        }
    }

    @After
    fun tearDown() = scopes.close()

    private fun RecyclerView.memberRows(): Map<String, View> {
        // The result is thrown away; the call is made only for its effect before the positions
        // below are read.
        row(0)
        // Walks adapter positions 0 to itemCount - 1; associateBy keeps the last row if two
        // members show the same name.
        return (0 until adapter!!.itemCount).map { row(it) }
            .filter { it.findViewById<View>(R.id.tvMemberName) != null }
            .associateBy { it.findViewById<TextView>(R.id.tvMemberName).text.toString() }
    }

    @Test
    fun theMembersPickedForANewChannelJoinItOnTheServerAndItsChatOpens() {
        val fragment = host(UsersSelectFragment.newInstanceByChannel("Design", true, "Drafts", null, "design"))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvContacts)
        awaitMain { list.adapter!!.itemCount > 0 }
        // One letter header before each member, sorted by first name
        assertEquals(listOf("Alice Andersen", "Bob Berg", "Carol Christensen"), list.memberRows().keys.toList())

        // Rows are looked up again after each click because the list can rebind them; the wait for
        // the select indicator confirms the pick took effect before fabNext is pressed.
        list.memberRows().getValue("Bob Berg").performClick()
        awaitMain { list.memberRows().getValue("Bob Berg").findViewById<View>(R.id.ivMemberSelect).visibility == View.VISIBLE }
        fragment.requireView().findViewById<View>(R.id.fabNext).performClick()
        awaitMain { openedChats.isNotEmpty() }

        // single() asserts that exactly one chat was opened; its counter row in the local database
        // carries the type, role and group id.
        val counter = account.getInstance(Db::class.java).counterDao.getEntityById(openedChats.single().value)!!
        assertEquals(Group.Type.CHANNEL, counter.type)
        assertEquals(GroupRole.OWNER, counter.role)
        val participants = account.getInstance(GroupControllerApi::class.java)
            .getParticipants(GetParticipantsRequest(counter.groupId!!, emptyList())).blockingGet()
        // The server's participant list holds the creator and the one picked member, and nobody
        // else.
        assertEquals(setOf("Alice", "Bob"), participants.map { it.firstName }.toSet())
    }

    @Test
    fun aNewGroupGetsTheMembersPickedAndAPickMadeTwiceIsUndone() {
        val fragment = host(UsersSelectFragment.newInstanceByGroup())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvContacts)
        awaitMain { list.adapter!!.itemCount > 0 }
        // Maps first name to user id from the local users table; a duplicate first name would keep
        // only the last id.
        val ids = account.getInstance(Db::class.java).userDao.getAllEntities().associate { it.firstName to it.id }

        list.memberRows().getValue("Bob Berg").performClick()
        list.memberRows().getValue("Carol Christensen").performClick()
        // A second click on the same member removes the pick, so only the member between the two
        // clicks stays selected.
        list.memberRows().getValue("Bob Berg").performClick()
        val selected = fragment.requireView().findViewById<RecyclerView>(R.id.rvUsersSelected)
        awaitMain { selected.adapter!!.itemCount == 1 }
        fragment.requireView().findViewById<View>(R.id.fabNext).performClick()

        // Exactly one openGroupCreate call, and it carries only the remaining member's id.
        assertEquals(listOf(listOf(ids.getValue("Carol"))), groupCreate)
    }
}
