package com.selvevik.featureUsersSelect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureChatParticipants.presentation.ChatParticipantsFragment
import com.selvevik.featureUsersSelect.presentation.UsersSelectFragment
import com.selvevik.people.onTheChats
import com.selvevik.people.participants
import com.selvevik.people.rowOf
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Picking users for an existing chat (jobs.md §3 featureUsersSelect) through MainActivity: from
 * the chat's members Alice adds one more, who joins the chat on the server, and is back on the
 * members.
 */
@RunWith(RobolectricTestRunner::class)
class UsersSelectAppTest {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun aMemberPickedForAnExistingGroupJoinsItAndIsListedAmongItsMembers() {
        server.newChat("alice@example.com", "GROUP", "Team", "bob@example.com")
        val activity = onTheChats("alice@example.com")
        participants(activity, "Team").requireView().findViewById<View>(R.id.btnAddParticipants).performClick()

        val pick = awaitScreen(activity, UsersSelectFragment::class.java).requireView()
        rowOf(pick.findViewById(R.id.rvContacts), R.id.tvMemberName, "Carol Christensen").performClick()
        awaitMain { pick.findViewById<RecyclerView>(R.id.rvUsersSelected).adapter?.itemCount == 1 }
        pick.findViewById<View>(R.id.fabNext).performClick()

        awaitScreen(activity, ChatParticipantsFragment::class.java)
        assertEquals(listOf("Alice Andersen", "Bob Berg", "Carol Christensen"), server.members("alice@example.com", "Team"))
    }

    companion object {
        // Runs before Robolectric creates App, whose onCreate already reads the server setting.
        @BeforeClass
        @JvmStatic
        fun startServer() = Phone.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = Phone.stopServer()
    }
}
