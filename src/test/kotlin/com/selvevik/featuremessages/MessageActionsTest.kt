package com.selvevik.featuremessages

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralteno.featuremessagespin.presentation.MessagePinFragment
import com.selvevik.chat.MainActivity
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.R
import com.selvevik.featureForward.presentation.ForwardFragment
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featureattachments.presentation.files.FilesFragment
import com.selvevik.featureattachments.presentation.files.dialog.FileOptionsDialog
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featureemojiandreactions.presentation.add.ReactionDialogFragment
import com.selvevik.featureemojiandreactions.presentation.browse.ReactionBrowseDialogFragment
import com.selvevik.featureemojiandreactions.presentation.members.ReactionBrowseMemberFragment
import com.selvevik.featureInput.presentation.InputFragment
import com.selvevik.featuremessages.presentation.MessagesFragment
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.component.reaction.ReactionUIModel
import com.selvevik.featuremessages.ui.component.reaction.ReactionsViewModel
import com.selvevik.featuremessages.ui.component.reaction.VmAction as ReactionAction
import com.selvevik.featuremessages.ui.component.text.MyTextMessageUIModel
import com.selvevik.featuremessages.ui.component.text.TextMessageUIModel
import com.selvevik.featuremessages.ui.list.ListMessagesViewModel
import com.selvevik.featureshare.presentation.channel.ShareChannelDialogFragment
import com.selvevik.settings.row
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.ktp.KTP

/**
 * Acting on a chat's messages through MainActivity (jobs.md §3: featureemojiandreactions,
 * featuremessagespin, featureForward, featureshare, featureattachments): Alice opens General
 * from the chat list and uses a message's menu, the chat card, or shares from another app; Bob
 * posts on the replacement server. Message taps go to MessageViewModel and reaction taps to
 * ReactionsViewModel, both from the scope MessagesFragment opens, as the list rows forward them.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest : PhoneTest() {

    private val main = MainScope()
    private lateinit var activity: FragmentActivity
    private lateinit var chat: ChatInfoFragment
    private lateinit var shown: AsyncPagingDataDiffer<DisplayableItem>

    /** Back to the chat list first: a chat screen's states come on other threads and would reach a closed phone. */
    @After
    fun tearDown() {
        main.cancel()
        if (::activity.isInitialized) {
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
            awaitMain {
                if (Phone.screenOf(activity) !is ChatsFragment) activity.onBackPressed()
                Phone.screenOf(activity) is ChatsFragment
            }
        }
        Phone.close()
    }

    @Test
    fun aReactionIsPickedForAMessageShowsWhoGaveItAndIsTakenBack() {
        Phone.server.post("bob@example.com", "General", "Lunch at noon?")
        openGeneral()
        val lunch = message("Lunch at noon?")

        val quick = menuOf(lunch).findViewById<RecyclerView>(R.id.hvSymbols)
        awaitMain { (quick.adapter?.itemCount ?: 0) > 0 }
        quick.row(quick.adapter!!.itemCount - 1).performClick()
        val picker = dialog(ReactionDialogFragment::class.java).requireView()
        picker.findViewById<EditText>(R.id.etEmojiSearch).setText("THANK")
        val emojis = picker.findViewById<RecyclerView>(R.id.rvEmoji)
        var pray: View? = null
        awaitMain {
            pray = (0 until (emojis.adapter?.itemCount ?: 0)).map { emojis.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvEmoji)?.text == "🙏" }
            pray != null
        }
        pray!!.findViewById<View>(R.id.tvEmoji).performClick()
        val me = Phone.accounts.getCurrentUserAccount()!!.id
        awaitMain { Phone.server.reacted("bob@example.com", "General", "Lunch at noon?", "🙏") == listOf(me) }

        val mine = ReactionUIModel("🙏", 1, true)
        reactions().forward(ReactionAction.ReactionLongClick(lunch.internalId, mine))
        val browse = dialog(ReactionBrowseDialogFragment::class.java)
        val tabs = browse.requireView().findViewById<TabLayout>(R.id.tlReactions)
        awaitMain { tabs.tabCount == 1 }
        assertEquals("🙏  1", tabs.getTabAt(0)!!.text.toString())
        var who: RecyclerView? = null
        awaitMain {
            layOut(browse.requireView().findViewById<ViewPager2>(R.id.vpReactionResults))
            who = browse.childFragmentManager.fragments.filterIsInstance<ReactionBrowseMemberFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rvReactionMembers)
            (who?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals("Alice Andersen", who!!.row(0).findViewById<TextView>(R.id.tvMemberName).text.toString())
        browse.dismiss()

        reactions().forward(ReactionAction.ReactionClick(lunch.internalId, mine))
        awaitMain { Phone.server.reacted("bob@example.com", "General", "Lunch at noon?", "🙏").isEmpty() }
    }

    @Test
    fun pinnedMessagesAreListedFromTheChatCardUnpinnedAndLeadBackToTheirMessage() {
        Phone.server.post("bob@example.com", "General", "Standup moves to 10:00")
        Phone.server.post("bob@example.com", "General", "Bring the slides")
        openGeneral()
        for (text in listOf("Standup moves to 10:00", "Bring the slides")) {
            menuOf(message(text)).findViewWithTag<View>("key_pin_message").performClick()
            awaitMain { text in Phone.server.pinnedTexts("bob@example.com", "General") }
        }

        val card = Phone.openChatCard(activity)
        awaitMain { card.requireView().findViewById<TextView>(R.id.tvPinnedMessageCount).text.toString() == "2" }
        card.requireView().findViewById<View>(R.id.llPinnedMessages).performClick()
        val pins = Phone.awaitScreen(activity, MessagePinFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvPinnedMessages)
        awaitMain { pins.adapter?.itemCount == 2 }
        pinRow(pins, "Bring the slides").findViewById<View>(R.id.ivUnpinMessage).performClick()
        dialog(com.selvevik.shareui.dialog.AlertDialog::class.java).requireView().findViewById<View>(R.id.btnOk).performClick()
        awaitMain { Phone.server.pinnedTexts("bob@example.com", "General") == listOf("Standup moves to 10:00") && pins.adapter?.itemCount == 1 }

        pinRow(pins, "Standup moves to 10:00").findViewById<View>(R.id.rpRouteToMessage).performClick()
        val back = Phone.awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { back.view?.findViewById<TextView>(R.id.toolbarTitle)?.text?.toString() == "General" }
    }

    @Test
    fun aMessageIsForwardedToAnotherChatWhichThenOpens() {
        Phone.server.post("bob@example.com", "alice@example.com", "Hi Alice")
        Phone.server.post("bob@example.com", "General", "The agenda is out")
        openGeneral()

        menuOf(message("The agenda is out")).findViewWithTag<View>("key_forward_message").performClick()
        val rows = Phone.awaitScreen(activity, ForwardFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
        var bob: View? = null
        awaitMain {
            bob = (0 until (rows.adapter?.itemCount ?: 0)).map { rows.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvChatName)?.text?.contains("Bob") == true }
            bob != null
        }
        bob!!.findViewById<View>(R.id.rootContact).performClick()

        awaitMain { "The agenda is out" in Phone.server.texts("bob@example.com", "alice@example.com") }
        val opened = Phone.awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { opened.view?.findViewById<TextView>(R.id.toolbarTitle)?.text?.contains("Bob") == true }
    }

    @Test
    fun textSharedFromAnotherAppIsSentIntoTheChosenChatFoundByItsName() {
        Phone.server.post("bob@example.com", "alice@example.com", "Did you take notes?")
        val controller = Phone.launch()
        activity = controller.get()
        Phone.signIn(activity, "alice@example.com")
        Phone.awaitScreen(activity, ChatsFragment::class.java)

        controller.newIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Notes from the call")
                .setClass(Phone.app, MainActivity::class.java)
        )

        val sheet = dialog(ShareChannelDialogFragment::class.java).requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.rvChats)
        fun general() = (0 until (rows.adapter?.itemCount ?: 0)).map { rows.row(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvChatName)?.text?.contains("General") == true }
        awaitMain { rows.adapter?.itemCount == 2 && general() != null }
        val search = sheet.findViewById<EditText>(R.id.etChatSearch)
        search.setText("gen")
        awaitMain { rows.adapter?.itemCount == 1 && general() != null }
        search.setText("")
        awaitMain { rows.adapter?.itemCount == 2 }
        general()!!.findViewById<View>(R.id.rootItem).performClick()
        val send = sheet.findViewById<View>(R.id.btnSendAttachMedia)
        awaitMain { send.isShown }
        send.performClick()

        awaitMain { "Notes from the call" in Phone.server.texts("bob@example.com", "General") }
        val opened = Phone.awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { opened.view?.findViewById<TextView>(R.id.toolbarTitle)?.text?.toString() == "General" }
    }

    @Test
    fun aFileOfTheChatIsListedInItsAttachmentsAndDownloadedToTheDevice() {
        Phone.server.postFile("bob@example.com", "General", "minutes.pdf", "application/pdf", "Minutes of the meeting".toByteArray())
        openGeneral()

        Phone.openChatCard(activity).requireView().findViewById<View>(R.id.btnAttachments).performClick()
        val attachments = Phone.awaitScreen(activity, AttachmentsFragment::class.java)
        attachments.requireView().findViewById<TabLayout>(R.id.tlCategories).getTabAt(1)!!.select()
        var files: RecyclerView? = null
        awaitMain {
            files = attachments.childFragmentManager.fragments.filterIsInstance<FilesFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rvAttachments)
            (files?.adapter?.itemCount ?: 0) > 0
        }
        val row = files!!.row(0)
        assertEquals("minutes.pdf", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("22 B", row.findViewById<TextView>(R.id.tvSubtitle).text.split(" • ")[0])
        row.findViewById<View>(R.id.btnOptions).performClick()
        val options = dialog(FileOptionsDialog::class.java).requireView()
        val download = activity.getString(R.string.mobile_dialog_action_download_to_device)
        (options.findViewById<android.view.ViewGroup>(R.id.alvActions)).children
            .first { (it as TextView).text.toString() == download }.performClick()

        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var uri: String? = null
        awaitMain {
            downloads.query(DownloadManager.Query()).use { found ->
                if (found.moveToFirst()) uri = found.getString(found.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
            }
            uri != null
        }
        assertEquals("Minutes of the meeting", java.net.URL(uri).readText())
    }

    /** Alice signs in on the phone and taps General in the chat list. */
    private fun openGeneral() {
        activity = Phone.onTheChats("alice@example.com")
        chat = Phone.openChat(activity, "General")
        awaitMain { messagesFragment()?.isResumed == true && chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder) is InputFragment }
        val list = scopeOf(messagesFragment()!!).getInstance(ListMessagesViewModel::class.java)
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

    private fun messagesFragment() = chat.childFragmentManager.findFragmentById(R.id.chatInfoMessageHolder) as? MessagesFragment

    private fun scopeOf(fragment: MessagesFragment) = KTP.openScope("messages_view_model_scope${fragment.hashCode()}")

    private fun reactions() = scopeOf(messagesFragment()!!).getInstance(ReactionsViewModel::class.java)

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
        scopeOf(messagesFragment()!!).getInstance(MessageViewModel::class.java).forward(MessageClick(message))
        var sheet: Fragment? = null
        awaitMain {
            sheet = activity.supportFragmentManager.fragments.firstOrNull { it is SelectBottomDialog && it !in before && it.view != null }
            sheet != null
        }
        return sheet!!.requireView()
    }

    /** The dialog of this type once it shows. */
    private fun <T : Fragment> dialog(type: Class<T>): T {
        var found: Fragment? = null
        awaitMain {
            found = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed && it.view != null }
            found != null
        }
        return type.cast(found)
    }

    private fun pinRow(pins: RecyclerView, text: String): View =
        (0 until pins.adapter!!.itemCount).map { pins.row(it) }
            .single { it.findViewById<TextView>(R.id.tvPinMessageText).text.toString() == text }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
