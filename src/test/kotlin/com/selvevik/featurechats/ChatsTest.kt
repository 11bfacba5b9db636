package com.selvevik.featurechats

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.featureInput.presentation.InputFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featuremessages.presentation.MessagesFragment
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.views.input.message.MessageInputView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chat list and the chat screen through MainActivity against the replacement server: the list
 * fills and follows the event stream, a tapped row opens its chat, a typed text reaches the other
 * member, and a chat pinned from its options leads the list.
 */
@RunWith(RobolectricTestRunner::class)
class ChatsTest {

    @After
    fun tearDown() = Phone.close()

    /** Alice signed in, on the chat list. */
    private fun aliceOnTheChats(): FragmentActivity {
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java)
        // Bob's messages reach the list through the event stream, which opens after the sign-in.
        awaitMain { server.online("alice@example.com") }
        return activity
    }

    private fun list(activity: FragmentActivity): RecyclerView = activity.findViewById(R.id.recyclerView)

    private fun rows(activity: FragmentActivity): List<View> = list(activity).let { l -> (0 until l.childCount).map(l::getChildAt) }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tvChatNameAndChatMute).text.toString()

    private fun row(activity: FragmentActivity, name: String): View? = rows(activity).firstOrNull { name(it) == name }

    private fun text(row: View?, id: Int) = row?.findViewById<TextView>(id)?.text?.toString()

    /** A finger on the row: lifted at once (a tap) or held past the long press timeout. */
    private fun touch(activity: FragmentActivity, row: View, hold: Boolean) {
        val list = list(activity)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (hold) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        val up = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, if (hold) MotionEvent.ACTION_CANCEL else MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun openGeneral(activity: FragmentActivity): ChatInfoFragment {
        awaitMain { row(activity, "General") != null }
        touch(activity, row(activity, "General")!!, hold = false)
        return awaitScreen(activity, ChatInfoFragment::class.java)
    }

    @Test
    fun theChatListShowsTheChatsAndFollowsANewMessageOfAnotherMember() {
        val activity = aliceOnTheChats()
        awaitMain { row(activity, "General") != null }
        val unread = text(row(activity, "General"), R.id.counterView)!!.toIntOrNull() ?: 0

        server.post("bob@example.com", "General", "Coffee in five")

        awaitMain { text(row(activity, "General"), R.id.tvChatDesc) == "Coffee in five" }
        awaitMain { text(row(activity, "General"), R.id.counterView) == "${unread + 1}" }
    }

    @Test
    fun aTappedRowOpensItsChatWithTheHistoryAndTheInput() {
        val activity = aliceOnTheChats()

        val chat = openGeneral(activity)

        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text.toString() == "General" }
        awaitMain {
            chat.childFragmentManager.findFragmentById(R.id.chatInfoMessageHolder) is MessagesFragment &&
                chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder) is InputFragment
        }
    }

    @Test
    fun aTextSentFromTheChatReachesTheOtherMember() {
        val activity = aliceOnTheChats()
        val chat = openGeneral(activity)
        awaitMain { chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder)?.view != null }
        val input = chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder)!!.requireView()
            .findViewById<MessageInputView>(R.id.inputView)

        input.setText("See you at noon")
        input.findViewById<View>(R.id.ivAction).performClick()

        awaitMain { "See you at noon" in server.texts("bob@example.com", "General") }
    }

    @Test
    fun aChatPinnedFromItsOptionsLeadsTheListUntilItIsUnpinned() {
        val activity = aliceOnTheChats()
        awaitMain { row(activity, "General") != null }
        server.post("bob@example.com", "alice@example.com", "Are you in today?")
        awaitMain { rows(activity).size == 2 && name(rows(activity)[1]) == "General" }

        fun choose(option: String) {
            touch(activity, row(activity, "General")!!, hold = true)
            awaitMain { activity.supportFragmentManager.fragments.any { it is SelectBottomDialog && it.view != null } }
            val options = activity.supportFragmentManager.fragments.filterIsInstance<SelectBottomDialog>().single()
                .requireView().findViewById<LinearLayout>(R.id.llContainer)
            assertEquals(listOf(option), (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
            options.getChildAt(0).performClick()
            awaitMain { activity.supportFragmentManager.fragments.none { it is SelectBottomDialog } }
        }

        choose("Pin")
        awaitMain { name(rows(activity)[0]) == "General" }

        choose("Unpin")
        awaitMain { name(rows(activity)[1]) == "General" }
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
