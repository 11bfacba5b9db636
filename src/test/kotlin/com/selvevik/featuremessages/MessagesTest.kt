package com.selvevik.featuremessages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.R
import com.selvevik.db.Db
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featureInput.presentation.InputFragment
import com.selvevik.featuremessages.presentation.MessagesFragment
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.component.text.MyTextMessageUIModel
import com.selvevik.featuremessages.ui.component.text.TextMessageUIModel
import com.selvevik.featuremessages.ui.list.ListMessagesViewModel
import com.selvevik.featuremessages.ui.list.VmAction
import com.selvevik.settings.row
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.ktp.KTP

/**
 * A chat's message history and acting on its messages (jobs.md §3 featuremessages), through
 * MainActivity: Alice opens General from the chat list; the other members post, type and read in their own
 * sessions on the replacement server. The message list itself reads ListMessagesViewModel and
 * taps go to MessageViewModel, both from the scope MessagesFragment opens.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : PhoneTest() {

    private val main = MainScope()
    private lateinit var activity: FragmentActivity
    private lateinit var chat: ChatInfoFragment
    private lateinit var list: ListMessagesViewModel
    private lateinit var shown: AsyncPagingDataDiffer<DisplayableItem>

    private val bob by lazy { Member("bob@example.com") }
    private val general by lazy { bob.chat("General").getLong("groupId") }

    /** Back to the chat list first: the chat screen's states come on other threads and would reach a closed phone. */
    @After
    fun tearDown() {
        main.cancel()
        if (::chat.isInitialized) {
            activity.onBackPressed()
            Phone.awaitScreen(activity, ChatsFragment::class.java)
        }
        Phone.close()
    }

    @Test
    fun openingAChatShowsItsHistoryInOrder() {
        listOf("one", "two", "three").forEach { Phone.server.post("bob@example.com", "General", "count $it") }

        openGeneral()

        awaitMain { texts().filter { it.startsWith("count") }.size == 3 }
        assertEquals(listOf("count one", "count two", "count three"), texts().filter { it.startsWith("count") })
    }

    @Test
    fun scrollingBackLoadsTheOlderPagesWithoutGapsOrRepeats() {
        val pages = (1..150).map { "page %03d".format(it) }
        pages.forEach { Phone.server.post("bob@example.com", "General", it) }

        openGeneral()

        awaitMain { "page 150" in texts() }
        awaitMain { shown.getItem(0).let { "page 001" in texts() } }
        assertEquals(pages, texts().filter { it.startsWith("page") })
    }

    @Test
    fun ownMessagesAreEditedAndDeletedFromTheirMenu() {
        Phone.server.post("alice@example.com", "General", "tpyo")
        Phone.server.post("alice@example.com", "General", "delete me")
        openGeneral()

        val typo = message("tpyo")
        menuOf(typo).findViewWithTag<View>("key_edit_message").performClick()
        awaitMain { input().text.toString() == "tpyo" }
        input().setText("typo")
        chat.requireView().findViewById<View>(R.id.ivAction).performClick()
        awaitMain { "typo" in Phone.server.texts("bob@example.com", "General") }

        val doomed = message("delete me")
        menuOf(doomed).findViewWithTag<View>("key_delete_message").performClick()
        awaitMain { "delete me" !in Phone.server.texts("bob@example.com", "General") }
        assertFalse("tpyo" in Phone.server.texts("bob@example.com", "General"))
    }

    @Test
    fun anotherMembersMessageIsRepliedToButNeitherEditedNorDeleted() {
        Phone.server.post("bob@example.com", "General", "Who has the keys?")
        openGeneral()

        val question = message("Who has the keys?")
        val menu = menuOf(question)
        assertNull(menu.findViewWithTag<View>("key_edit_message"))
        assertNull(menu.findViewWithTag<View>("key_delete_message"))
        menu.findViewWithTag<View>("key_reply_message").performClick()
        awaitMain { chat.requireView().findViewById<View>(R.id.replyView).visibility == View.VISIBLE }
        input().setText("I do")
        chat.requireView().findViewById<View>(R.id.ivAction).performClick()

        awaitMain { bob.messages(general).any { it.optString("message") == "I do" && it.optLong("replyMsgId") == question.id.globalId } }
    }

    @Test
    fun seeingTheNewestMessageMarksTheChatRead() {
        Phone.server.post("bob@example.com", "General", "Standup in five")
        openGeneral()
        val db = KTP.openScope("ACCOUNT_SCOPE").getInstance(Db::class.java)
        val newest = message("Standup in five")
        awaitMain { (db.counterDao.getEntityByGroupId(general)?.counter ?: 0) > 0 }

        list.forward(VmAction.SeenMessage(newest))

        awaitMain { db.counterDao.getEntityByGroupId(general)?.counter == 0L }
        val elsewhere = Member("alice@example.com")
        awaitMain { elsewhere.chat(general).getInt("counter") == 0 }
    }

    @Test
    fun anotherMembersTypingShowsInTheChatsToolbar() {
        openGeneral()

        bob.call("api/v1/messages/typing", JSONObject().put("groupId", general))

        val toolbar = chat.requireView().findViewById<View>(R.id.groupChatToolbar)
        awaitMain {
            toolbar.findViewById<TextView>(R.id.toolbarSubTitle).text.contains("Bob") &&
                toolbar.findViewById<View>(R.id.typingIndicator).visibility == View.VISIBLE
        }
    }

    @Test
    fun typingAnAtOffersMembersAndPickingOneInsertsTheMention() {
        openGeneral()

        input().setText("hi @Bo")

        val found = chat.requireView().findViewById<RecyclerView>(R.id.rvSearchMentions)
        awaitMain { found.visibility == View.VISIBLE && (found.adapter?.itemCount ?: 0) > 0 }
        val bobRow = (0 until found.adapter!!.itemCount).map { found.row(it) }
            .single { it.findViewById<TextView>(R.id.tvMentionValue).text.startsWith("Bob") }
        bobRow.findViewById<View>(R.id.rootMention).performClick()

        awaitMain { input().text.toString() == "hi Bob Berg" }
    }

    /** Alice signs in on the phone and taps General in the chat list. */
    private fun openGeneral() {
        activity = Phone.onTheChats("alice@example.com")
        chat = Phone.openChat(activity, "General")
        var messages: Fragment? = null
        awaitMain {
            messages = chat.childFragmentManager.findFragmentById(R.id.chatInfoMessageHolder)
            messages?.isResumed == true && chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder) is InputFragment
        }
        list = scopeOf(messages as MessagesFragment).getInstance(ListMessagesViewModel::class.java)
        shown = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<DisplayableItem>() {
            override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        main.launch { list.getState().collectLatest { shown.submitData(it.messages) } }
    }

    private fun scopeOf(fragment: MessagesFragment) = KTP.openScope("messages_view_model_scope${fragment.hashCode()}")

    private fun texts() = shown.snapshot().items.mapNotNull {
        when (it) {
            is TextMessageUIModel -> it.text.text
            is MyTextMessageUIModel -> it.text.text
            else -> null
        }
    }

    /** The shown message with this text, once the list has it. */
    private fun message(text: String): MessageUIModel {
        var found: MessageUIModel? = null
        awaitMain {
            found = shown.snapshot().items.filterIsInstance<MessageUIModel>().lastOrNull {
                (it as? TextMessageUIModel)?.text?.text == text || (it as? MyTextMessageUIModel)?.text?.text == text
            }
            found != null
        }
        return found!!
    }

    /** A tap on the message, as its list row forwards it: the menu sheet that opens. */
    private fun menuOf(message: MessageUIModel): View {
        val before = activity.supportFragmentManager.fragments.toSet()
        scopeOf(chat.childFragmentManager.findFragmentById(R.id.chatInfoMessageHolder) as MessagesFragment)
            .getInstance(MessageViewModel::class.java).forward(MessageClick(message))
        var sheet: Fragment? = null
        awaitMain {
            sheet = activity.supportFragmentManager.fragments.firstOrNull { it is SelectBottomDialog && it !in before && it.view != null }
            sheet != null
        }
        return sheet!!.requireView()
    }

    private fun input(): EditText = chat.requireView().findViewById(R.id.etMessageInput)

    /** A member on another device: the server's REST API in a session of its own. */
    private class Member(address: String) {

        private val token: String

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

        fun call(path: String, body: JSONObject, token: String? = this.token): String {
            val connection = URL(Phone.server.baseUrl + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            token?.let { connection.setRequestProperty("Authorization", it) }
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            check(connection.responseCode == 200) { "$path: ${connection.responseCode}" }
            return connection.inputStream.bufferedReader().use { it.readText() }
        }

        fun messages(chatId: Long): List<JSONObject> {
            val last = chat(chatId).getJSONObject("lastMessage").getLong("id")
            val around = JSONArray(call("api/v1/messages/getMessagesAround",
                JSONObject().put("groupId", chatId).put("targetId", last).put("prevMessagesLimit", 5)))
            return (0 until around.length()).map { around.getJSONObject(it) }
        }

        /** The member's state of a chat as its event stream opens: unread counter, last message. */
        fun chat(name: String): JSONObject = states().first { it.getJSONObject("group").optString("name") == name }

        fun chat(id: Long): JSONObject = states().first { it.getLong("groupId") == id }

        private fun states(): List<JSONObject> {
            val stream = URL(Phone.server.baseUrl + "api/v1/events?platform=ANDROID").openConnection() as HttpURLConnection
            stream.setRequestProperty("Authorization", token)
            stream.setRequestProperty("Accept", "text/event-stream")
            try {
                val data = stream.inputStream.bufferedReader().lineSequence().first { it.startsWith("data:") }
                val states = JSONObject(data.removePrefix("data:")).getJSONArray("groupStates")
                return (0 until states.length()).map { states.getJSONObject(it) }
            } finally {
                stream.disconnect()
            }
        }
    }
}
