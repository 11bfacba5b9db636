package com.selvevik.groups

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.core.di.DI
import com.selvevik.db.Db
import com.selvevik.featureChannelCreate.presentation.ChannelCreateFragment
import com.selvevik.featureChatEdit.presentation.ChatEditFragment
import com.selvevik.featureChatParticipants.presentation.ChatParticipantsFragment
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featureCreateAndSearch.presentation.CreateAndSearchFragment
import com.selvevik.featureUsersSelect.presentation.UsersSelectFragment
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.toolbar.ToolbarDelegate
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/**
 * Groups and channels through MainActivity against the replacement server (featureChannelCreate,
 * featureChatPreview, featureChatEdit, featureChatParticipants,
 * featureUsersSelect): Alice signs in, makes a channel from the chat list's create screen, and
 * opens a chat's card from its title, and from there its settings and members, where she adds one.
 */
@RunWith(RobolectricTestRunner::class)
class GroupsAppTest : PhoneTest() {

    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() = Phone.close()

    private fun aliceOnTheChats() {
        activity = Phone.onTheChats("alice@example.com")
    }

    /** A finger lifted at once on the middle of the view, which is pressed before its click. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
    }

    private fun toolbar(): Toolbar = activity.findViewById<ToolbarDelegate>(R.id.toolbarDelegate).getToolbar()!!

    private fun chooseFromToolbar(id: Int) {
        awaitMain { toolbar().menu.findItem(id)?.isEnabled == true }
        toolbar().menu.performIdentifierAction(id, 0)
    }

    private fun field(id: Int) = activity.findViewById<InputFieldWithAnimatedHint>(id).editText!!

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The row of the list [list] whose text view [name] shows [text], once the list shows it. */
    private fun rowOf(list: Int, name: Int, text: String): View = Phone.rowWith(activity.findViewById(list), name, text)

    /** A tap on the row of the list [list] whose text view [name] shows [text]. */
    private fun tapRowOf(list: Int, name: Int, text: String) = Phone.tapRow(activity.findViewById(list), rowOf(list, name, text))

    /** The chat's card, opened as Alice does: its row in the chat list, then the chat's title. */
    private fun openCard(chat: String) {
        Phone.openChat(activity, chat)
        Phone.openChatCard(activity)
        awaitMain { text(R.id.tvChatPreviewTitle) == chat }
    }

    /** The entry of the options sheet open over the screen is chosen, and the sheet closes. */
    private fun choose(option: String) {
        var options: LinearLayout? = null
        awaitMain {
            options = activity.supportFragmentManager.fragments.filterIsInstance<SelectBottomDialog>()
                .firstOrNull { it.view != null }?.requireView()?.findViewById(R.id.llContainer)
            options != null
        }
        options!!.children.single { (it as TextView).text.toString() == option }.performClick()
        awaitMain { activity.supportFragmentManager.fragments.none { it is SelectBottomDialog } }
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
        tapRowOf(R.id.rvContacts, R.id.tvMemberName, "Bob Berg")
        awaitMain { activity.findViewById<RecyclerView>(R.id.rvUsersSelected).adapter!!.itemCount == 1 }
        activity.findViewById<View>(R.id.fabNext).performClick()

        awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { text(R.id.toolbarTitle) == "Design" }
        assertEquals(mapOf("Alice" to "OWNER", "Bob" to "USER"), server.roles("alice@example.com", "Design"))
        val channel = server.settings("alice@example.com", "Design")
        assertEquals(listOf("CHANNEL", "Drafts and reviews", "true"), listOf(channel["type"], channel["description"], channel["visible"]))
    }

    @Test
    fun aMemberRemovedFromTheWorkspaceIsNotOfferedForANewChannel() {
        aliceOnTheChats()
        // The removal reaches the app through the event stream, which opens after the sign-in, and
        // marks Carol's row, which the app has saved by then.
        val users = KTP.openScope(DI.ACCOUNT_SCOPE).getInstance(Db::class.java).userDao
        awaitMain { server.online("alice@example.com") && users.getAllEntities().any { it.firstName == "Carol" } }
        server.removeMember("alice@example.com", "4790000003")
        awaitMain { users.getAllEntities().any { it.firstName == "Carol" && it.isDeactivated } }
        activity.findViewById<View>(R.id.navBarView).performClick()
        awaitScreen(activity, CreateAndSearchFragment::class.java)
        activity.findViewById<View>(R.id.btnNewChannel).performClick()
        awaitScreen(activity, ChannelCreateFragment::class.java)

        field(R.id.ifChannelName).setText("Design")
        chooseFromToolbar(R.id.menuItemCreateChannel)
        awaitScreen(activity, UsersSelectFragment::class.java)
        rowOf(R.id.rvContacts, R.id.tvMemberName, "Bob Berg")
        val names = activity.findViewById<RecyclerView>(R.id.rvContacts).children
            .mapNotNull { it.findViewById<TextView>(R.id.tvMemberName)?.text?.toString() }.toList()
        assertEquals(listOf("Alice Andersen", "Bob Berg"), names)
    }

    @Test
    fun theCardOfAGroupTurnsItsNotificationsOffAndLeavingItTakesAliceOut() {
        server.newChat("alice@example.com", "GROUP", "Lunch", "bob@example.com")
        aliceOnTheChats()
        openCard("Lunch")
        assertEquals("2", text(R.id.tvMembers))
        activity.findViewById<View>(R.id.btnAttachments).performClick()
        awaitScreen(activity, AttachmentsFragment::class.java)
        activity.onBackPressed()
        awaitScreen(activity, ChatPreviewFragment::class.java)

        val notifications = activity.findViewById<SwitchCompat>(R.id.tvNotification)
        awaitMain { notifications.isChecked }
        tap(notifications)
        awaitMain { server.settings("alice@example.com", "Lunch")["notification"] == "OFF" }

        activity.findViewById<View>(R.id.tvLeave).performClick()
        awaitScreen(activity, ChatsFragment::class.java)
        awaitMain { activity.findViewById<RecyclerView>(R.id.recyclerView).children.none { it.findViewById<TextView>(R.id.tvChatNameAndChatMute)?.text?.toString() == "Lunch" } }
        assertFalse("Lunch" in server.chatNames("alice@example.com"))
        assertEquals(mapOf("Bob" to "OWNER"), server.roles("bob@example.com", "Lunch"))
    }

    @Test
    fun aGroupRenamedFromItsCardIsSavedOnTheServerAndTheCardShowsTheNewName() {
        server.newChat("alice@example.com", "GROUP", "Books", "bob@example.com")
        aliceOnTheChats()
        openCard("Books")
        activity.findViewById<View>(R.id.tvSettings).performClick()
        awaitScreen(activity, ChatEditFragment::class.java)
        awaitMain { field(R.id.ifChatName).text.toString() == "Books" }

        field(R.id.ifChatName).setText("Book club")
        field(R.id.ifChatDescription).setText("One a month")
        chooseFromToolbar(R.id.menuItemUpdateChat)

        awaitScreen(activity, ChatPreviewFragment::class.java)
        awaitMain { text(R.id.tvChatPreviewTitle) == "Book club" }
        val group = server.settings("bob@example.com", "Book club")
        assertEquals(listOf("GROUP", "One a month", "false"), listOf(group["type"], group["description"], group["visible"]))
    }

    @Test
    fun theOwnerAddsAMemberMakesAnotherAdminAndFindsAndRemovesTheOneAdded() {
        server.newChat("alice@example.com", "GROUP", "Garden", "bob@example.com")
        aliceOnTheChats()
        openCard("Garden")
        activity.findViewById<View>(R.id.llParticipants).performClick()
        awaitScreen(activity, ChatParticipantsFragment::class.java)

        activity.findViewById<View>(R.id.btnAddParticipants).performClick()
        awaitScreen(activity, UsersSelectFragment::class.java)
        tapRowOf(R.id.rvContacts, R.id.tvMemberName, "Carol Christensen")
        awaitMain { activity.findViewById<RecyclerView>(R.id.rvUsersSelected).adapter!!.itemCount == 1 }
        activity.findViewById<View>(R.id.fabNext).performClick()
        awaitScreen(activity, ChatParticipantsFragment::class.java)
        rowOf(R.id.rvParticipants, R.id.tv_participant_name, "Carol Christensen")
        assertEquals(listOf("Alice Andersen", "Bob Berg", "Carol Christensen"), server.members("alice@example.com", "Garden"))

        rowOf(R.id.rvParticipants, R.id.tv_participant_name, "Bob Berg").performLongClick()
        choose("Make admin")
        awaitMain { rowOf(R.id.rvParticipants, R.id.tv_participant_name, "Bob Berg").findViewById<TextView>(R.id.tv_participant_role).text.toString() == "admin" }
        assertEquals("ADMIN", server.roles("alice@example.com", "Garden")["Bob"])

        chooseFromToolbar(R.id.menuItemSearch)
        (toolbar().menu.findItem(R.id.menuItemSearch).actionView as SearchView).setQuery("carol", false)
        val list = activity.findViewById<RecyclerView>(R.id.rvParticipants)
        awaitMain { list.adapter!!.itemCount == 1 }
        rowOf(R.id.rvParticipants, R.id.tv_participant_name, "Carol Christensen").performLongClick()
        choose("Remove from chat")
        awaitMain { "Carol" !in server.roles("alice@example.com", "Garden") }
        awaitMain { list.adapter!!.itemCount == 0 }
        (toolbar().menu.findItem(R.id.menuItemSearch).actionView as SearchView).setQuery("", false)
        awaitMain { list.adapter!!.itemCount == 2 }
    }

    @Test
    fun aPlainMemberTappingParticipantsOnTheCardOfGeneralStaysOnTheCard() {
        // The groups of the other cases may push General off the screen; a new message brings it to the top.
        server.post("alice@example.com", "General", "Hello all")
        activity = Phone.onTheChats("bob@example.com")
        assertEquals("USER", server.roles("bob@example.com", "General")["Bob"])
        openCard("General")

        activity.findViewById<View>(R.id.llParticipants).performClick()

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatPreviewFragment::class.java, Phone.screenOf(activity)?.javaClass)
    }
}
