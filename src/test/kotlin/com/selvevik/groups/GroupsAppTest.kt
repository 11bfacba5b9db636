package com.selvevik.groups

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureChannelCreate.presentation.ChannelCreateFragment
import com.selvevik.featureChatEdit.presentation.ChatEditFragment
import com.selvevik.featureChatParticipants.presentation.ChatParticipantsFragment
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featureCreateAndSearch.presentation.CreateAndSearchFragment
import com.selvevik.featureUsersSelect.presentation.UsersSelectFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.toolbar.ToolbarDelegate
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Groups and channels through MainActivity against the replacement server (jobs.md §3
 * featureChannelCreate, featureChatPreview, featureChatEdit, featureChatParticipants): Alice
 * signs in, makes a channel from the chat list's create screen, and opens a chat's card from its
 * title, and from there its settings and members.
 */
@RunWith(RobolectricTestRunner::class)
class GroupsAppTest {

    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() = Phone.close()

    private fun aliceOnTheChats() {
        activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java)
    }

    /** A finger lifted at once on the view, at its middle (as a tap presses it before the click). */
    private fun tap(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        Phone.awaitMain { true }
    }

    private fun toolbar(): Toolbar = activity.findViewById<ToolbarDelegate>(R.id.toolbarDelegate).getToolbar()!!

    private fun chooseFromToolbar(id: Int) {
        awaitMain { toolbar().menu.findItem(id)?.isEnabled == true }
        toolbar().menu.performIdentifierAction(id, 0)
    }

    private fun field(id: Int) = activity.findViewById<InputFieldWithAnimatedHint>(id).editText!!

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The row of the list whose text view [name] shows [text], once the list shows it. */
    private fun rowOf(list: Int, name: Int, text: String): View {
        var row: View? = null
        awaitMain {
            row = activity.findViewById<RecyclerView>(list).children.firstOrNull { it.findViewById<TextView>(name)?.text?.toString() == text }
            row != null
        }
        return row!!
    }

    /** The chat's card, opened as Alice does: its row in the chat list, then the chat's title. */
    private fun openCard(chat: String): ChatPreviewFragment {
        tap(rowOf(R.id.recyclerView, R.id.tvChatNameAndChatMute, chat))
        awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { text(R.id.toolbarTitle) == chat }
        activity.findViewById<View>(R.id.toolbarTitle).performClick()
        val card = awaitScreen(activity, ChatPreviewFragment::class.java)
        awaitMain { text(R.id.tvChatPreviewTitle) == chat }
        return card
    }

    /** The options sheet open over the screen: its entries by title. */
    private fun sheet(): Map<String, View> {
        var options: LinearLayout? = null
        awaitMain {
            options = activity.supportFragmentManager.fragments.filterIsInstance<SelectBottomDialog>()
                .firstOrNull { it.view != null }?.requireView()?.findViewById(R.id.llContainer)
            options != null
        }
        return options!!.children.associateBy { (it as TextView).text.toString() }
    }

    @Test
    fun aChannelMadeFromTheCreateScreenHasThePickedMemberAndItsChatOpens() {
        aliceOnTheChats()
        activity.findViewById<View>(R.id.navBarView).performClick()
        awaitScreen(activity, CreateAndSearchFragment::class.java)
        activity.findViewById<View>(R.id.btnNewChannel).performClick()
        awaitScreen(activity, ChannelCreateFragment::class.java)

        field(R.id.ifChannelName).setText("Design")
        field(R.id.ifChannelDescription).setText("Drafts and reviews")
        chooseFromToolbar(R.id.menuItemCreateChannel)
        awaitScreen(activity, UsersSelectFragment::class.java)
        tap(rowOf(R.id.rvContacts, R.id.tvMemberName, "Bob Berg"))
        awaitMain { activity.findViewById<RecyclerView>(R.id.rvUsersSelected).adapter!!.itemCount == 1 }
        activity.findViewById<View>(R.id.fabNext).performClick()

        awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { text(R.id.toolbarTitle) == "Design" }
        assertEquals(mapOf("Alice" to "OWNER", "Bob" to "USER"), server.roles("alice@example.com", "Design"))
        val channel = server.settings("alice@example.com", "Design")
        assertEquals(listOf("CHANNEL", "Drafts and reviews", "true"), listOf(channel["type"], channel["description"], channel["visible"]))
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
