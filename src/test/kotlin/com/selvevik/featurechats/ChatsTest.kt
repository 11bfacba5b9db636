/*
 * Robolectric tests of the chat list and the chat screen. They are driven through the Phone
 * helpers and its server, with the same member signed in each time. They check that a message
 * posted by another member updates the row's preview and unread counter, and that a tapped row
 * opens its chat with a message list and an input. They check that both screens show the
 * connecting status while the server is stopped and clear it on restart. They also check that sent
 * text reaches the other member, that pin and unpin move a row, and that an offline member's row
 * has no online mark. Phone.close runs after every test.
 */
package com.selvevik.featurechats

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.Phone.openChat
import com.selvevik.chat.Phone.rowWith
import com.selvevik.chat.Phone.server
import com.selvevik.chat.Phone.tapRow
import com.selvevik.featureInput.presentation.InputFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featuremessages.presentation.MessagesFragment
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.views.input.message.MessageInputView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat list and the chat screen through MainActivity against the replacement server: the list
 * fills and follows the event stream, a tapped row opens its chat, both tell while the server is
 * away, a typed text reaches the other member, and a chat pinned from its options leads the list.
 */
@RunWith(RobolectricTestRunner::class)
class ChatsTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    /** Alice signed in, on the chat list. */
    private fun aliceOnTheChats(): FragmentActivity = onTheChats("alice@example.com").also {
        // Bob's messages reach the list through the event stream, which opens after the sign-in.
        awaitMain { server.online("alice@example.com") }
    }

    /**
     * The chat list's RecyclerView on the current screen.
     */
    private fun list(activity: FragmentActivity): RecyclerView = activity.findViewById(R.id.recyclerView)

    /**
     * Only the rows the RecyclerView currently has as children, top first, so index 0 is the top
     * visible row.
     */
    private fun rows(activity: FragmentActivity): List<View> = list(activity).let { l -> (0 until l.childCount).map(l::getChildAt) }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tvChatNameAndChatMute).text.toString()

    private fun general(activity: FragmentActivity): View = rowWith(list(activity), R.id.tvChatNameAndChatMute, "General")

    /**
     * Null when the row has no such view.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun theChatListShowsTheChatsAndFollowsANewMessageOfAnotherMember() {
        val activity = aliceOnTheChats()
        // A counter whose text is not a number, such as an empty one, counts as 0; after one new
        // message the counter should read unread + 1.
        val unread = text(general(activity), R.id.counterView)!!.toIntOrNull() ?: 0

        server.post("bob@example.com", "General", "Coffee in five")

        // Both the preview text and the unread counter must follow the new message.
        awaitMain { text(general(activity), R.id.tvChatDesc) == "Coffee in five" }
        awaitMain { text(general(activity), R.id.counterView) == "${unread + 1}" }
    }

    @Test
    fun aTappedRowOpensItsChatWithTheHistoryAndTheInputAndBothTellWhileTheServerIsAway() {
        val activity = aliceOnTheChats()

        val chat = openChat(activity, "General")

        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text.toString() == "General" }
        awaitMain {
            // The chat holds a message list and an input in their two holders.
            chat.childFragmentManager.findFragmentById(R.id.chatInfoMessageHolder) is MessagesFragment &&
                chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder) is InputFragment
        }

        val connecting = activity.getString(R.string.mobile_connection_status_message_connecting)
        // Null while the status view is hidden, so null means no status is shown.
        fun status(screen: View) = screen.findViewById<TextView>(R.id.tvConnectionStatusMessage)
            .takeIf { it.isShown }?.text?.toString()
        // With the server stopped, the chat and then the list show the connecting text; after a
        // restart the list hides it.
        server.stop()
        awaitMain { status(chat.requireView()) == connecting }
        activity.onBackPressed()
        val chats = Phone.awaitScreen(activity, ChatsFragment::class.java).requireView()
        awaitMain { status(chats) == connecting }
        server.start()
        awaitMain { status(chats) == null }
    }

    @Test
    fun aTextSentFromTheChatReachesTheOtherMember() {
        val activity = aliceOnTheChats()
        val chat = openChat(activity, "General")
        // The input fragment's view is awaited before it is read.
        awaitMain { chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder)?.view != null }
        val input = chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder)!!.requireView()
            .findViewById<MessageInputView>(R.id.inputView)

        input.setText("See you at noon")
        // ivAction sends the typed text, which must appear among the other member's texts in
        // General.
        input.findViewById<View>(R.id.ivAction).performClick()

        awaitMain { "See you at noon" in server.texts("bob@example.com", "General") }
    }

    @Test
    fun aChatPinnedFromItsOptionsLeadsTheListUntilItIsUnpinned() {
        val activity = aliceOnTheChats()
        general(activity)
        // A direct message adds a second row above General, which is then at index 1.
        server.post("bob@example.com", "alice@example.com", "Are you in today?")
        awaitMain { rows(activity).size == 2 && name(rows(activity)[1]) == "General" }

        fun choose(option: String) {
            // A long press on the General row opens the options dialog. The assertion requires
            // exactly one option, the expected one; it is clicked and the dialog must close.
            tapRow(list(activity), general(activity), hold = true)
            awaitMain { activity.supportFragmentManager.fragments.any { it is SelectBottomDialog && it.view != null } }
            val options = activity.supportFragmentManager.fragments.filterIsInstance<SelectBottomDialog>().single()
                .requireView().findViewById<LinearLayout>(R.id.llContainer)
            assertEquals(listOf(option), (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
            options.getChildAt(0).performClick()
            awaitMain { activity.supportFragmentManager.fragments.none { it is SelectBottomDialog } }
        }

        choose("Pin")
        // Pinned, General moves to the top row; unpinned, it returns below the direct chat.
        awaitMain { name(rows(activity)[0]) == "General" }

        choose("Unpin")
        awaitMain { name(rows(activity)[1]) == "General" }
    }

    @Test
    fun theRowOfAOneToOneChatWithAnOfflineMemberShowsNoOnlineMark() {
        val activity = aliceOnTheChats()
        server.post("bob@example.com", "alice@example.com", "Are you in today?")

        // The direct chat's row is found by its preview text.
        val bob = rowWith(list(activity), R.id.tvChatDesc, "Are you in today?")

        assertFalse(server.online("bob@example.com"))
        // The server reports the other member offline, so the online mark is GONE.
        assertEquals("online mark", View.GONE, bob.findViewById<View>(R.id.ivAvatarOnline).visibility)
    }
}
