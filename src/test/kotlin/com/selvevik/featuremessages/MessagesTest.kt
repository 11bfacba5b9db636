/*
 * Drives the chat screen end to end under Robolectric: each test seeds messages on the stub
 * server, has Alice open General through the activity, then reads the message list's rows,
 * decorations and toolbar, or clicks menu entries and the send button. Other members act through
 * Member, which signs in over the REST API with the code the server issued and then posts calls or
 * reads its chat states from the first event-stream frame. openGeneral must run before any helper
 * that touches activity or chat. Checks sit in awaitMain conditions because rows and states arrive
 * asynchronously.
 */
package com.selvevik.featuremessages

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.messageList
import com.selvevik.chat.Phone.messageMenu
import com.selvevik.chat.Phone.messageRow
import com.selvevik.chat.Phone.messageRows
import com.selvevik.chat.Phone.textsOf
import com.selvevik.chat.R
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featureInput.presentation.InputFragment
import com.selvevik.settings.row
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A chat's message history and acting on its messages (featuremessages), through
 * MainActivity: Alice opens General from the chat list and taps its rows; the other members post,
 * type and read in their own sessions on the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : PhoneTest() {

    /**
     * Set by openGeneral; reading it in a test that never opened a chat throws.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Also set by openGeneral; tearDown uses whether it was initialised to decide if there is a
     * chat screen to leave.
     */
    private lateinit var chat: ChatInfoFragment

    /**
     * Lazy, so the REST sign-in only runs in tests that touch bob.
     */
    private val bob by lazy { Member("bob@example.com") }
    /**
     * Found by name in bob's chat states, which also signs bob in on first use.
     */
    private val general by lazy { bob.chat("General").getLong("groupId") }

    /** Back to the chat list first: the chat screen's states come on other threads and would reach a closed phone. */
    @After
    fun tearDown() {
        // Tests that never opened a chat skip the back step and only close the phone.
        if (::chat.isInitialized) {
            activity.onBackPressed()
            Phone.awaitScreen(activity, ChatsFragment::class.java)
        }
        Phone.close()
    }

    @Test
    fun openingAChatShowsItsHistoryInOrderWithSendersAndANewMessageAtTheEnd() {
        // Alice's own post comes first, so the three counts below are unread when the chat opens.
        caughtUp()
        Phone.server.post("bob@example.com", "General", "count one")
        Phone.server.post("4790000003", "General", "count two")
        Phone.server.post("bob@example.com", "General", "count three")

        openGeneral()
        val screen = chat.requireView()
        // Screen y of a view's top edge: getLocationOnScreen fills [x, y], and index 1 is y.
        fun top(id: Int) = IntArray(2).also { screen.findViewById<View>(id).getLocationOnScreen(it) }[1]
        assertTrue("toolbar, messages, input", top(R.id.groupChatToolbar) < top(R.id.rvMessages) && top(R.id.rvMessages) < top(R.id.chatInfoInputHolder))
        // No text on the screen may be the literal word null.
        assertFalse("null" in textsOf(screen))

        val senders = listOf("Bob Berg", "Carol Christensen")
        // The filter keeps only the counts and the two sender names, so each name precedes its
        // message, e.g. a name, then count one, then the other name, then count two.
        assertEquals(listOf("Bob Berg", "count one", "Carol Christensen", "count two", "Bob Berg", "count three"),
            textsFrom("count one").filter { it.startsWith("count") || it in senders })
        val list = messageList(activity)
        // Baseline decoration height of a row posted the same day as the row above it, so it has
        // no date header.
        val sameDay = list.layoutManager!!.getTopDecorationHeight(messageRow(activity, "count three"))
        // Scrolls to the top again until position 0 has a laid-out view.
        awaitMain {
            list.scrollToPosition(0)
            list.layoutManager!!.findViewByPosition(0) != null
        }
        val first = list.layoutManager!!.findViewByPosition(0)!!
        // The oldest row's decoration must be taller than the baseline, which only a date header
        // adds.
        assertTrue("the oldest row has its date header", list.layoutManager!!.getTopDecorationHeight(first) > sameDay)

        // Back at the end, the last visible count row must be count three before the new message
        // arrives.
        awaitMain {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            counted().lastOrNull() == "count three"
        }
        var slid = false
        // On every frame, records whether a row holding count four was drawn below its resting
        // place, that is, being animated in; returning true lets the frame draw.
        list.viewTreeObserver.addOnPreDrawListener {
            slid = slid || list.children.any { it.translationY > 0f && "count four" in textsOf(it) }
            true
        }
        Phone.server.post("4790000003", "General", "count four")
        // Waits both for the row and for the item animator to finish, so the translation check
        // below sees the settled row.
        awaitMain { counted().lastOrNull() == "count four" && !list.itemAnimator!!.isRunning }
        assertTrue("the new message slides into its row", slid)
        assertEquals(0f, messageRow(activity, "count four").translationY)
    }

    @Test
    fun scrollingBackLoadsTheOlderPagesWithoutGapsOrRepeats() {
        caughtUp()
        // Zero-padded, so text order matches posting order, e.g. page 009 before page 010.
        val pages = (1..150).map { "page %03d".format(it) }
        pages.forEach { Phone.server.post("bob@example.com", "General", it) }

        openGeneral()
        val list = messageList(activity)
        // Start at the newest row, as a reader would.
        awaitMain {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "page 150" in shown()
        }
        val layout = list.layoutManager as LinearLayoutManager
        // Each pass jumps three positions above the first visible row, so the list keeps reaching
        // its top until the first post shows; maxOf keeps the position at 0 or above.
        awaitMain {
            list.scrollToPosition(maxOf(0, layout.findFirstVisibleItemPosition() - 3))
            "page 001" in shown()
        }

        // Exact equality with the posted list fails on a missing page as well as on a repeated
        // one.
        assertEquals(pages, textsFrom("page 001").filter { it.startsWith("page") })
    }

    @Test
    fun ownMessagesAreEditedAndDeletedFromTheirMenu() {
        // Both posts are Alice's own, so their menus offer edit and delete.
        Phone.server.post("alice@example.com", "General", "tpyo")
        Phone.server.post("alice@example.com", "General", "delete me")
        openGeneral()

        messageMenu(activity, "tpyo").findViewWithTag<View>("key_edit_message").performClick()
        // Edit fills the input with the message's current text.
        awaitMain { input().text.toString() == "tpyo" }
        input().setText("typo")
        // ivAction is the send button; here it submits the edit.
        chat.requireView().findViewById<View>(R.id.ivAction).performClick()
        // Waits for the change both on the server, read as bob, and in Alice's list.
        awaitMain { "typo" in Phone.server.texts("bob@example.com", "General") && "typo" in shown() }

        messageMenu(activity, "delete me").findViewWithTag<View>("key_delete_message").performClick()
        awaitMain { "delete me" !in Phone.server.texts("bob@example.com", "General") && "delete me" !in shown() }
        // The edit replaced the old text instead of adding a message.
        assertFalse("tpyo" in Phone.server.texts("bob@example.com", "General"))
    }

    @Test
    fun anotherMembersMessageIsCopiedAndRepliedToButNeitherEditedNorDeleted() {
        caughtUp()
        Phone.server.post("bob@example.com", "General", "Who has the keys?")
        openGeneral()

        val menu = messageMenu(activity, "Who has the keys?")
        // Null means the menu has no such entry for another member's message.
        assertNull(menu.findViewWithTag<View>("key_edit_message"))
        assertNull(menu.findViewWithTag<View>("key_delete_message"))
        menu.findViewWithTag<View>("key_copy").performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        awaitMain { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "Who has the keys?" }

        // A fresh menu is opened for the reply.
        messageMenu(activity, "Who has the keys?").findViewWithTag<View>("key_reply_message").performClick()
        awaitMain { chat.requireView().findViewById<View>(R.id.replyView).visibility == View.VISIBLE }
        input().setText("I do")
        chat.requireView().findViewById<View>(R.id.ivAction).performClick()

        // The question's server id, read through bob's session.
        val question = bob.messages(general).first { it.optString("message") == "Who has the keys?" }.getLong("id")
        // The reply counts only once the server links it to the question through replyMsgId.
        awaitMain { bob.messages(general).any { it.optString("message") == "I do" && it.optLong("replyMsgId") == question } }
    }

    @Test
    fun aChatOpensAtItsFirstUnreadMessageAndReadingToTheEndMarksItRead() {
        (1..15).forEach { Phone.server.post("alice@example.com", "General", "older %02d".format(it)) }
        // Sixteen messages by Alice, then forty by bob that Alice has not read.
        Phone.server.post("alice@example.com", "General", "seen before")
        val unread = (1..40).map { "unread %02d".format(it) }
        unread.forEach { Phone.server.post("bob@example.com", "General", it) }

        openGeneral()

        val list = messageList(activity)
        // The first unread row must already be on screen when the chat opens.
        val firstUnread = messageRow(activity, "unread 01")
        // A nonzero top decoration on that row is the new-messages mark.
        assertTrue("the new-messages mark sits above the first unread", list.layoutManager!!.getTopDecorationHeight(firstUnread) > 0)
        // The chat opens at the first unread message, so the newest is off screen.
        assertFalse("unread 40" in shown())
        val fabDown = activity.findViewById<View>(R.id.fabDown)
        val alice = Member("alice@example.com")
        // Waits until the jump-down button is visible and its badge equals Alice's unread counter
        // on the server.
        awaitMain {
            val unreadCount = alice.chat(general).getInt("counter")
            fabDown.isShown && unreadCount > 0 && activity.findViewById<TextView>(R.id.tvUnreadMessageCount).text.toString() == "$unreadCount"
        }

        // Goes to the very top, above all unread rows, before each button test.
        fun scrollUp() = awaitMain { list.scrollToPosition(0); list.layoutManager!!.findViewByPosition(0) != null && "unread 01" !in shown() }

        scrollUp()
        // A badge of n means the last n of the forty are unread, so the first of them is number 41
        // minus n; a badge of 25 gives unread 16.
        val stillUnread = "unread %02d".format(unread.size + 1 - activity.findViewById<TextView>(R.id.tvUnreadMessageCount).text.toString().toInt())
        fabDown.performClick()
        // The button first jumps to the earliest message still unread.
        awaitMain { shown().firstOrNull { it.startsWith("unread") } == stillUnread }
        assertFalse("unread 40" in shown())

        // Scrolling to the end marks everything read, which the server's counter reaching 0
        // confirms.
        awaitMain { list.scrollToPosition(list.adapter!!.itemCount - 1); alice.chat(general).getInt("counter") == 0 }
        scrollUp()
        // With nothing unread, the button jumps to the newest message.
        fabDown.performClick()
        awaitMain { "unread 40" in shown() }
    }

    @Test
    fun anotherMembersTypingShowsInTheChatsToolbar() {
        openGeneral()

        // Sent as bob, so Alice's screen gets a typing event from him.
        bob.call("api/v1/messages/typing", JSONObject().put("groupId", general))

        val toolbar = chat.requireView().findViewById<View>(R.id.groupChatToolbar)
        awaitMain {
            toolbar.findViewById<TextView>(R.id.toolbarSubTitle).text.contains("Bob") &&
                toolbar.findViewById<View>(R.id.typingIndicator).visibility == View.VISIBLE
        }
    }

    @Test
    fun twoMembersTypingAtOnceBothStopShowingAsTypingOnceTheyPause() {
        // Dan joins without a display name and signs in through his own session.
        Phone.server.addUnnamedMember("dan@example.com")
        val dan = Member("dan@example.com")
        openGeneral()

        bob.call("api/v1/messages/typing", JSONObject().put("groupId", general))
        dan.call("api/v1/messages/typing", JSONObject().put("groupId", general))

        val typing = chat.requireView().findViewById<View>(R.id.groupChatToolbar).findViewById<View>(R.id.typingIndicator)
        // First both typing marks must show.
        awaitMain { typing.visibility == View.VISIBLE }
        // Each typing mark is taken down three seconds after its event; none is left once both are.
        awaitMain { typing.visibility != View.VISIBLE }
    }

    @Test
    fun typingAnAtOffersMembersAndPickingOneInsertsTheMention() {
        openGeneral()

        // The text after @ is the search for a member to mention.
        input().setText("hi @Bo")

        val found = chat.requireView().findViewById<RecyclerView>(R.id.rvSearchMentions)
        // Waits for the suggestion list to appear with at least one row.
        awaitMain { found.visibility == View.VISIBLE && (found.adapter?.itemCount ?: 0) > 0 }
        // Exactly one suggestion must start with Bob; single throws on none or several.
        val bobRow = (0 until found.adapter!!.itemCount).map { found.row(it) }
            .single { it.findViewById<TextView>(R.id.tvMentionValue).text.startsWith("Bob") }
        bobRow.findViewById<View>(R.id.rootMention).performClick()

        // Picking the suggestion replaces @Bo with the member's full name.
        awaitMain { input().text.toString() == "hi Bob Berg" }
    }

    /** Alice signs in on the phone and taps General in the chat list. */
    private fun openGeneral() {
        // Signs Alice in and lands on the chat list.
        activity = Phone.onTheChats("alice@example.com")
        chat = Phone.openChat(activity, "General")
        // The chat's child fragments attach after it opens; the checks need the message fragment
        // resumed and the input fragment in place.
        awaitMain {
            chat.childFragmentManager.findFragmentById(R.id.chatInfoMessageHolder)?.isResumed == true &&
                chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder) is InputFragment
        }
    }

    /** Alice posts, so the chat opens at what is posted after this. */
    private fun caughtUp() = Phone.server.post("alice@example.com", "General", "Morning")

    /** The texts of the rows on screen, top to bottom. */
    private fun shown(): List<String> = messageRows(messageList(activity)).flatMap { textsOf(it) }

    /**
     * Only the count texts on screen, in display order.
     */
    private fun counted() = shown().filter { it.startsWith("count") }

    /** The texts of the rows from the one that shows [text] to the end of the list, each row scrolled to in turn. */
    private fun textsFrom(text: String): List<String> {
        val list = messageList(activity)
        // The starting row must be on screen, since its adapter position is taken from its view.
        val first = list.getChildAdapterPosition(messageRow(activity, text))
        // Rows off screen have no views, so each position is scrolled to and waited for before its
        // texts are read.
        return (first until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            awaitMain { list.layoutManager!!.findViewByPosition(position) != null }
            textsOf(list.layoutManager!!.findViewByPosition(position)!!)
        }
    }

    private fun input(): EditText = chat.requireView().findViewById(R.id.etMessageInput)

    /** A member on another device: the server's REST API in a session of its own. */
    private class Member(address: String) {

        // Access token from the sign-in in init; call sends it by default.
        private val token: String

        // Sign-in in three calls: sendCode returns a hash, the code comes from the stub server,
        // verifyCode lists workspaces and the first is taken, and signInToWorkspaces returns one
        // token per workspace. These calls pass a null token because none exists yet.
        init {
            val way = JSONObject().put("type", "EMAIL").put("value", address)
            val hash = JSONObject(call("api/v2/auth/sendCode", JSONObject().put("authWay", way).put("deviceInfo", "laptop"), null)).getString("hash")
            val code = Phone.server.lastCode(address)
            val workspace = JSONObject(call("api/v2/auth/verifyCode", JSONObject().put("authWay", way).put("hash", hash).put("code", code), null))
                .getJSONArray("availableWorkspaces").getJSONObject(0).getLong("id")
            token = JSONArray(call("api/v2/auth/signInToWorkspaces", JSONObject().put("authWay", way).put("hash", hash)
                .put("verificationCode", code).put("deviceInfo", "laptop").put("workspaceIds", JSONArray().put(workspace)), null))
                .getJSONObject(0).getString("accessToken")
        }

        // POSTs a JSON body and returns the response text; the token goes in Authorization as it
        // stands, with no scheme prefix.
        fun call(path: String, body: JSONObject, token: String? = this.token): String {
            val connection = URL(Phone.server.baseUrl + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            token?.let { connection.setRequestProperty("Authorization", it) }
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            // Checked before reading the body, since HttpURLConnection's input stream throws on
            // error statuses.
            check(connection.responseCode == 200) { "$path: ${connection.responseCode}" }
            return connection.inputStream.bufferedReader().use { it.readText() }
        }

        fun messages(chatId: Long): List<JSONObject> {
            // The newest message's id is the anchor for getMessagesAround.
            val last = chat(chatId).getJSONObject("lastMessage").getLong("id")
            // Only the newest message and up to five before it come back, so only recent messages
            // can be found this way.
            val around = JSONArray(call("api/v1/messages/getMessagesAround",
                JSONObject().put("groupId", chatId).put("targetId", last).put("prevMessagesLimit", 5)))
            return (0 until around.length()).map { around.getJSONObject(it) }
        }

        /** The member's state of a chat as its event stream opens: unread counter, last message. */
        fun chat(name: String): JSONObject = states().first { it.getJSONObject("group").optString("name") == name }

        // Same state lookup, by chat id; first throws if no chat matches.
        fun chat(id: Long): JSONObject = states().first { it.getLong("groupId") == id }

        // Opens the event stream and reads only up to the first data line, whose groupStates hold
        // every chat's state; first throws if the stream ends without one.
        private fun states(): List<JSONObject> {
            val stream = URL(Phone.server.baseUrl + "api/v1/events?platform=ANDROID").openConnection() as HttpURLConnection
            stream.setRequestProperty("Authorization", token)
            stream.setRequestProperty("Accept", "text/event-stream")
            try {
                val data = stream.inputStream.bufferedReader().lineSequence().first { it.startsWith("data:") }
                val states = JSONObject(data.removePrefix("data:")).getJSONArray("groupStates")
                return (0 until states.length()).map { states.getJSONObject(it) }
            } finally {
                // Closes the stream in every case, since it would otherwise stay open after the
                // one frame is read.
                stream.disconnect()
            }
        }
    }
}
