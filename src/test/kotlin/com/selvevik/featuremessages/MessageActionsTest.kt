/*
 * Runs message actions through the real MainActivity on the Phone harness, with Bob's side written
 * directly to the replacement server. Most tests call caughtUp before Bob posts and then
 * openGeneral, which signs Alice in, opens General and waits for its message and input children.
 * Each action is a tap on a row, its menu, the chat card or a dialog, and it is confirmed by
 * polling the server's record with awaitMain. Helpers find views by text or class, wait for
 * dialogs to be resumed, and unpin through the confirmation. activity and chat are set by
 * openGeneral or by the test itself, and tearDown uses them to return to the chat list.
 */
package com.selvevik.featuremessages

import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import com.selvevik.chat.Phone.messageList
import com.selvevik.chat.Phone.messageMenu
import com.selvevik.chat.Phone.messageRow
import com.selvevik.chat.Phone.messageRows
import com.selvevik.chat.Phone.textsOf
import com.selvevik.featureMediaPreview.presentation.MessageMediaViewerFragment
import com.selvevik.featureProfile.presentation.UserProfileFragment
import com.selvevik.featuremessages.ui.component.file.FileView
import com.selvevik.featuremessages.ui.component.image.ProportionalRoundedImageView
import com.selvevik.featuremessages.ui.component.reaction.AddReactionView
import java.io.ByteArrayOutputStream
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
import com.selvevik.featureshare.presentation.channel.ShareChannelDialogFragment
import com.selvevik.settings.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Acting on a chat's messages through MainActivity (featureemojiandreactions,
 * featuremessagespin, featureForward, featureshare, featureattachments): Alice opens General
 * from the chat list and taps a message's row, its menu, the chat card, or shares from another
 * app; Bob posts on the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest : PhoneTest() {

    /**
     * Set by openGeneral or directly by a test. tearDown checks whether it was set before using
     * it.
     */
    private lateinit var activity: FragmentActivity
    /**
     * The open General screen, whose views the link test types into and sends from.
     */
    private lateinit var chat: ChatInfoFragment

    /** Back to the chat list first: a chat screen's states come on other threads and would reach a closed phone. */
    @After
    fun tearDown() {
        if (::activity.isInitialized) {
            // Dialogs are dismissed first, so the back presses below reach the screens underneath.
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
            awaitMain {
                // One back press per poll until the chat list is the current screen.
                if (Phone.screenOf(activity) !is ChatsFragment) activity.onBackPressed()
                Phone.screenOf(activity) is ChatsFragment
            }
        }
        Phone.close()
    }

    /**
     * Alice reacts from the message menu's quick row, checks the reaction's browser for her name,
     * adds a second reaction found by search, and finally taps the first reaction's chip to take
     * it back.
     */
    @Test
    fun aReactionIsGivenFromTheMenuAndTheRowShowsWhoGaveItAndTakesItBack() {
        caughtUp()
        Phone.server.post("bob@example.com", "General", "Lunch at noon?")
        openGeneral()
        // The server records reactions by user id, so Alice's id is what it should hold.
        val me = Phone.accounts.getCurrentUserAccount()!!.id

        val quick = messageMenu(activity, "Lunch at noon?").findViewById<RecyclerView>(R.id.hvSymbols)
        awaitMain { (quick.adapter?.itemCount ?: 0) > 0 }
        // The symbol is whatever the first quick reaction shows; it must be that view's only text.
        val symbol = textsOf(quick.row(0)).single()
        quick.row(0).performClick()
        awaitMain { Phone.server.reacted("bob@example.com", "General", "Lunch at noon?", symbol) == listOf(me) }

        // A reaction chip reads as its symbol, two spaces and a count, for example "👍  1" after
        // one reaction.
        val given = viewWithText(messageRow(activity, "$symbol  1"), "$symbol  1")
        // A long press opens the reaction browser, with one tab per kind of reaction.
        given.performLongClick()
        val browse = dialog(ReactionBrowseDialogFragment::class.java)
        val tabs = browse.requireView().findViewById<TabLayout>(R.id.tlReactions)
        awaitMain { tabs.tabCount == 1 }
        var who: RecyclerView? = null
        awaitMain {
            // The pager is measured and laid out by hand on every poll, because its page fragment
            // appears only after layout.
            layOut(browse.requireView().findViewById<ViewPager2>(R.id.vpReactionResults))
            who = browse.childFragmentManager.fragments.filterIsInstance<ReactionBrowseMemberFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rvReactionMembers)
            (who?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals("Alice Andersen", who!!.row(0).findViewById<TextView>(R.id.tvMemberName).text.toString())
        browse.dismiss()

        messageRow(activity, "$symbol  1").findViewWithClass(AddReactionView::class.java)!!.performClick()
        val picker = dialog(ReactionDialogFragment::class.java).requireView()
        // The search text narrows the emoji grid; its rows are then scanned for 🙏.
        picker.findViewById<EditText>(R.id.etEmojiSearch).setText("THANK")
        val emojis = picker.findViewById<RecyclerView>(R.id.rvEmoji)
        var pray: View? = null
        awaitMain {
            pray = (0 until (emojis.adapter?.itemCount ?: 0)).map { emojis.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvEmoji)?.text == "🙏" }
            pray != null
        }
        pray!!.findViewById<View>(R.id.tvEmoji).performClick()
        awaitMain { Phone.server.reacted("bob@example.com", "General", "Lunch at noon?", "🙏") == listOf(me) }

        // A tap on her own chip removes Alice's reaction, leaving the server's list for that
        // symbol empty.
        viewWithText(messageRow(activity, "$symbol  1"), "$symbol  1").performClick()
        awaitMain { Phone.server.reacted("bob@example.com", "General", "Lunch at noon?", symbol).isEmpty() }
    }

    /**
     * Tapping the sender's name opens the profile, tapping the file saves it under filesDir,
     * tapping a link starts a VIEW intent for it, and tapping the image opens the media viewer.
     */
    @Test
    fun tapsInsideRowsOpenTheSendersProfileTheImageAndALinkAndDownloadTheFile() {
        // A real JPEG is encoded, so the posted image can be decoded in the row.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        caughtUp()
        Phone.server.post("bob@example.com", "General", "Minutes and a photo follow")
        Phone.server.postImage("bob@example.com", "General", "dock.jpg", jpeg, 64, 48)
        Phone.server.postFile("bob@example.com", "General", "minutes.pdf", "application/pdf", "Minutes of the meeting".toByteArray())
        openGeneral()

        viewWithText(messageRow(activity, "Minutes and a photo follow"), "Bob Berg").performClick()
        dialog(UserProfileFragment::class.java).dismiss()

        messageRow(activity, "minutes.pdf").findViewWithClass(FileView::class.java)!!.performClick()
        // Any file under filesDir whose name starts with "minutes" and holds the posted text
        // counts as the download.
        awaitMain { Phone.app.filesDir.walk().any { it.isFile && it.name.startsWith("minutes") && it.readText() == "Minutes of the meeting" } }

        val url = "https://docs.example.org/start"
        // Registers a default activity for the link's VIEW intent, so the intent can resolve to
        // something.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), ResolveInfo().apply {
            isDefault = true
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "org.example.browser.Browser" }
        })
        chat.requireView().findViewById<EditText>(R.id.etMessageInput).setText("Docs at $url")
        chat.requireView().findViewById<View>(R.id.ivAction).performClick()
        // The link is clicked through the first ClickableSpan of the message text, which is how a
        // tap on linked text is handled.
        val link = viewWithText(messageRow(activity, "Docs at $url"), "Docs at $url") as TextView
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(link) }
        awaitMain { shadowOf(activity).nextStartedActivity?.let { it.action == Intent.ACTION_VIEW && it.data.toString() == url } == true }

        val list = messageList(activity)
        var image: View? = null
        awaitMain {
            // Rows are scanned on every poll, since the image view may only show up once the image
            // has loaded.
            image = messageRows(list).firstNotNullOfOrNull { it.findViewWithClass(ProportionalRoundedImageView::class.java) }
            image != null
        }
        image!!.performClick()
        Phone.awaitScreen(activity, MessageMediaViewerFragment::class.java)
    }

    /**
     * Two of Bob's messages are pinned from the menu; the card counts them, one is unpinned
     * through the confirmation, and the other leads back to General.
     */
    @Test
    fun pinnedMessagesAreListedFromTheChatCardUnpinnedAndLeadBackToTheirMessage() {
        caughtUp()
        Phone.server.post("bob@example.com", "General", "Standup moves to 10:00")
        Phone.server.post("bob@example.com", "General", "Bring the slides")
        openGeneral()
        for (text in listOf("Standup moves to 10:00", "Bring the slides")) {
            messageMenu(activity, text).findViewWithTag<View>("key_pin_message").performClick()
            // Each pin is confirmed on the server before the next one, so the menus are opened one
            // at a time.
            awaitMain { text in Phone.server.pinnedTexts("bob@example.com", "General") }
        }

        val card = Phone.openChatCard(activity)
        awaitMain { card.requireView().findViewById<TextView>(R.id.tvPinnedMessageCount).text.toString() == "2" }
        card.requireView().findViewById<View>(R.id.llPinnedMessages).performClick()
        val pins = Phone.awaitScreen(activity, MessagePinFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvPinnedMessages)
        awaitMain { pins.adapter?.itemCount == 2 }
        pinRow(pins, "Bring the slides").findViewById<View>(R.id.ivUnpinMessage).performClick()
        // Unpinning asks for confirmation, and btnOk gives it.
        dialog(com.selvevik.shareui.dialog.AlertDialog::class.java).requireView().findViewById<View>(R.id.btnOk).performClick()
        // Both the server and the on-screen list must drop the unpinned message.
        awaitMain { Phone.server.pinnedTexts("bob@example.com", "General") == listOf("Standup moves to 10:00") && pins.adapter?.itemCount == 1 }

        pinRow(pins, "Standup moves to 10:00").findViewById<View>(R.id.rpRouteToMessage).performClick()
        val back = Phone.awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { back.view?.findViewById<TextView>(R.id.toolbarTitle)?.text?.toString() == "General" }
    }

    /**
     * Pins in General and in Bob's direct chat are kept apart: the profile reached from a General
     * pin lists only the direct chat's pin. Both pins are then removed.
     */
    @Test
    fun pinnedMessagesOfTheDirectChatOpenedFromAPinsSendersProfileAreThatChatsOwn() {
        // Bob's direct message is posted before caughtUp, so the direct chat already exists when
        // Alice signs in.
        Phone.server.post("bob@example.com", "alice@example.com", "Hi Alice")
        caughtUp()
        Phone.server.post("bob@example.com", "General", "Bring the slides")
        // Set here without openGeneral, because this test first opens Bob's direct chat.
        activity = Phone.onTheChats("alice@example.com")
        Phone.openChat(activity, "Bob Berg")
        messageMenu(activity, "Hi Alice").findViewWithTag<View>("key_pin_message").performClick()
        // The chat's menu offers the new pin before the chat is left, so no state of it is still on its way.
        awaitMain { shadowOf(activity).optionsMenu?.findItem(R.id.menuReadPinMessage) != null }
        activity.onBackPressed()
        // chat now refers to General, which the test opens second.
        chat = Phone.openChat(activity, "General")
        messageMenu(activity, "Bring the slides").findViewWithTag<View>("key_pin_message").performClick()
        awaitMain { "Bring the slides" in Phone.server.pinnedTexts("bob@example.com", "General") }

        val card = Phone.openChatCard(activity)
        awaitMain { card.requireView().findViewById<TextView>(R.id.tvPinnedMessageCount).text.toString() == "1" }
        card.requireView().findViewById<View>(R.id.llPinnedMessages).performClick()
        val general = Phone.awaitScreen(activity, MessagePinFragment::class.java)
        val generalPins = general.requireView().findViewById<RecyclerView>(R.id.rvPinnedMessages)
        awaitMain { generalPins.adapter?.itemCount == 1 }
        // The sender's name in a pin row opens that sender's profile.
        pinRow(generalPins, "Bring the slides").findViewById<View>(R.id.tvUserFullName).performClick()
        val profile = dialog(UserProfileFragment::class.java).requireView().findViewById<View>(R.id.llPinnedMessages)
        // The profile's pinned entry is clicked only once it is shown.
        awaitMain { profile.isShown }
        profile.performClick()

        var direct: MessagePinFragment? = null
        // The direct chat's pin list is a new MessagePinFragment, not the one already open for
        // General.
        awaitMain { direct = Phone.screenOf(activity) as? MessagePinFragment; direct != null && direct !== general }
        val directPins = direct!!.requireView().findViewById<RecyclerView>(R.id.rvPinnedMessages)
        awaitMain { directPins.adapter?.itemCount == 1 }
        assertEquals("Hi Alice", directPins.row(0).findViewById<TextView>(R.id.tvPinMessageText).text.toString())

        // Both pins are taken back: the server serves the whole class.
        unpin(directPins, "Hi Alice")
        // Back returns to General's pin list, which still holds its own pin.
        activity.onBackPressed()
        unpin(Phone.awaitScreen(activity, MessagePinFragment::class.java).requireView().findViewById(R.id.rvPinnedMessages), "Bring the slides")
        // The direct chat is addressed on the server by its two members.
        awaitMain { Phone.server.pinnedTexts("alice@example.com", "bob@example.com").isEmpty() && Phone.server.pinnedTexts("bob@example.com", "General").isEmpty() }
    }

    /**
     * The forward screen lists chats; picking Bob's row sends the message into the direct chat and
     * opens it.
     */
    @Test
    fun aMessageIsForwardedToAnotherChatWhichThenOpens() {
        Phone.server.post("bob@example.com", "alice@example.com", "Hi Alice")
        caughtUp()
        Phone.server.post("bob@example.com", "General", "The agenda is out")
        openGeneral()

        messageMenu(activity, "The agenda is out").findViewWithTag<View>("key_forward_message").performClick()
        val rows = Phone.awaitScreen(activity, ForwardFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
        var bob: View? = null
        awaitMain {
            // Rows are scanned until one whose chat name contains "Bob" is bound.
            bob = (0 until (rows.adapter?.itemCount ?: 0)).map { rows.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvChatName)?.text?.contains("Bob") == true }
            bob != null
        }
        bob!!.findViewById<View>(R.id.rootContact).performClick()

        awaitMain { "The agenda is out" in Phone.server.texts("bob@example.com", "alice@example.com") }
        val opened = Phone.awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { opened.view?.findViewById<TextView>(R.id.toolbarTitle)?.text?.contains("Bob") == true }
    }

    /**
     * A text sent from another app opens the share sheet in the running activity. Searching
     * narrows the chat list, and the chosen chat receives the text and opens.
     */
    @Test
    fun textSharedFromAnotherAppIsSentIntoTheChosenChatFoundByItsName() {
        Phone.server.post("bob@example.com", "alice@example.com", "Did you take notes?")
        // The activity is launched and signed in by hand so the share intent can be delivered to
        // it later through newIntent.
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
        // Two chats are listed, General and the direct chat with Bob.
        awaitMain { rows.adapter?.itemCount == 2 && general() != null }
        val search = sheet.findViewById<EditText>(R.id.etChatSearch)
        // "gen" leaves only General, so the search matches part of the name regardless of letter
        // case.
        search.setText("gen")
        awaitMain { rows.adapter?.itemCount == 1 && general() != null }
        // Clearing the search brings back both chats.
        search.setText("")
        awaitMain { rows.adapter?.itemCount == 2 }
        general()!!.findViewById<View>(R.id.rootItem).performClick()
        val send = sheet.findViewById<View>(R.id.btnSendAttachMedia)
        // The send button is shown only after a chat has been picked.
        awaitMain { send.isShown }
        send.performClick()

        awaitMain { "Notes from the call" in Phone.server.texts("bob@example.com", "General") }
        val opened = Phone.awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { opened.view?.findViewById<TextView>(R.id.toolbarTitle)?.text?.toString() == "General" }
    }

    /**
     * The file is listed under the attachments' files tab with its size, and the options dialog
     * hands it to DownloadManager; the server then serves the queued URI.
     */
    @Test
    fun aFileOfTheChatIsListedInItsAttachmentsAndDownloadedToTheDevice() {
        // There is no caughtUp here, because the file is found through the attachments rather than
        // the message list.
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
        // The text "Minutes of the meeting" is 22 bytes, and the size is the part of the subtitle
        // before " • ".
        assertEquals("22 B", row.findViewById<TextView>(R.id.tvSubtitle).text.split(" • ")[0])
        row.findViewById<View>(R.id.btnOptions).performClick()
        val options = dialog(FileOptionsDialog::class.java).requireView()
        // The download option is found by its string resource, so the check follows the app's own
        // label.
        val download = activity.getString(R.string.mobile_dialog_action_download_to_device)
        (options.findViewById<android.view.ViewGroup>(R.id.alvActions)).children
            .first { (it as TextView).text.toString() == download }.performClick()

        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var uri: String? = null
        awaitMain {
            // The URI of the first queued download is taken as soon as one exists.
            downloads.query(DownloadManager.Query()).use { found ->
                if (found.moveToFirst()) uri = found.getString(found.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
            }
            uri != null
        }
        // Fetching the queued URI directly proves it points at the posted file.
        assertEquals("Minutes of the meeting", java.net.URL(uri).readText())
    }

    /** Alice signs in on the phone and taps General in the chat list. */
    private fun openGeneral() {
        // Signs Alice in and waits on the chat list before opening General.
        activity = Phone.onTheChats("alice@example.com")
        chat = Phone.openChat(activity, "General")
        // The message and input children load after the screen opens, and taps on messages or the
        // input need both.
        awaitMain {
            chat.childFragmentManager.findFragmentById(R.id.chatInfoMessageHolder)?.isResumed == true &&
                chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder) is InputFragment
        }
    }

    /** Alice posts, so the chat opens at what is posted after this. */
    private fun caughtUp() = Phone.server.post("alice@example.com", "General", "Morning")

    /** The view under [root] that shows [text]. */
    private fun viewWithText(root: View, text: String): View =
        if (root is TextView && root.text.toString() == text) root
        else (root as ViewGroup).children.first { text in textsOf(it) }.let { viewWithText(it, text) }

    /** The first view of this type under this row, if any. */
    private fun <T : View> View.findViewWithClass(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findViewWithClass(type) }

    /** The dialog of this type once it shows. */
    private fun <T : Fragment> dialog(type: Class<T>): T {
        // Matches only dialogs that are resumed and have a view, so requireView on the result does
        // not throw.
        var found: Fragment? = null
        awaitMain {
            found = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed && it.view != null }
            found != null
        }
        // The cast cannot fail here, because the match was checked with isInstance.
        return type.cast(found)
    }

    /** Unpins [text], the only message of the pinned list [pins], through its mark and the confirmation. */
    private fun unpin(pins: RecyclerView, text: String) {
        // The list must hold exactly this one message before the tap.
        awaitMain { pins.adapter?.itemCount == 1 }
        pinRow(pins, text).findViewById<View>(R.id.ivUnpinMessage).performClick()
        dialog(com.selvevik.shareui.dialog.AlertDialog::class.java).requireView().findViewById<View>(R.id.btnOk).performClick()
        // An empty list shows that the unpin went through on screen.
        awaitMain { pins.adapter?.itemCount == 0 }
    }

    /**
     * single fails if the text is missing or appears twice, so each test's pin texts must be
     * distinct.
     */
    private fun pinRow(pins: RecyclerView, text: String): View =
        (0 until pins.adapter!!.itemCount).map { pins.row(it) }
            .single { it.findViewById<TextView>(R.id.tvPinMessageText).text.toString() == text }

    private fun layOut(view: View) {
        // A fixed 1080×1920 pass, so the view gets its size and lays out its children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
