/*
 * Runs search through MainActivity in three flows. The first finds a member from the chat list's
 * search and opens the chat. It then sees that member among the recent finds and clears them,
 * checking the server's chat list and recent list along the way. The second searches a chat's
 * toolbar for a posted message and opens the chat from it. The third sends texts with links and
 * edits one through the account's APIs. It then expects all the links in the chat's attachments
 * and a filtered subset in the search's links tab.
 */
package com.selvevik.featureCreateAndSearch

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitChat
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.Phone.openChat
import com.selvevik.chat.Phone.openChatCard
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureCreateAndSearch.presentation.CreateAndSearchFragment
import com.selvevik.featureCreateAndSearch.presentation.searchinchat.SearchInChatFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.links.LinksSearchResultsFragment
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featureattachments.presentation.links.LinksFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.network.api.apis.FullTextSearchControllerApi
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.FullTextSearchRequest
import com.selvevik.network.api.models.MessageEntity
import com.selvevik.network.api.models.MessageEntityTextUrl
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest
import com.selvevik.network.api.models.UpdateTextMessageRequest
import com.selvevik.settings.row
import com.selvevik.shareui.toolbar.ToolbarDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/**
 * Search through MainActivity (featureCreateAndSearch): Alice opens the global search
 * from the chat list, finds a member, opens the chat with them and later clears what she found;
 * inside a chat its toolbar search finds the chat's messages and opens the chat at one; the links
 * that she sends are listed in the chat's attachments and found by the search's links tab.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    /**
     * The SearchView is the action view of the search item in the toolbar menu, so setQuery drives
     * the search as typing would. The cast fails if the action view is of another type.
     */
    private fun searchView(activity: FragmentActivity) = activity.findViewById<ToolbarDelegate>(R.id.toolbarDelegate)
        .getToolbar()!!.menu.findItem(R.id.menuItemSearch).actionView as SearchView

    @Test
    fun aPersonFoundByNameOpensTheChatWithThemAndStaysAmongTheRecentUntilCleared() {
        val activity = onTheChats("alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java).requireView().findViewById<View>(R.id.navBarView).performClick()
        val search = awaitScreen(activity, CreateAndSearchFragment::class.java)

        searchView(activity).setQuery("Bob", false)
        // The first tab holds the people found
        var people: RecyclerView? = null
        // The first child fragment is looked up again on each poll, since its list can appear
        // after the query is set.
        awaitMain {
            people = search.childFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rvSearchResults)
            people?.adapter?.itemCount == 1
        }
        val row = people!!.row(0)
        assertEquals("Bob Berg", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        row.performClick()

        awaitChat(activity, "Bob Berg")
        // Opening the chat from the search adds it on the server, next to General.
        assertEquals(listOf("General", "Bob Berg"), server.chats("alice@example.com"))
        assertEquals(listOf("Bob Berg"), server.recentlyFound("alice@example.com"))

        activity.onBackPressed()
        val again = awaitScreen(activity, CreateAndSearchFragment::class.java).requireView()
        // After going back, an empty query is set and the test waits for the recent list to be
        // shown with one row.
        searchView(activity).setQuery("", false)
        val recent = again.findViewById<RecyclerView>(R.id.rvRecent)
        awaitMain { recent.isShown && recent.adapter?.itemCount == 1 }
        assertEquals("Bob Berg", recent.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        again.findViewById<View>(R.id.btnClear).performClick()

        // The test waits for tvMessage to show after the clear, and only then asks the server,
        // which must list no recent finds.
        awaitMain { again.findViewById<View>(R.id.tvMessage).isShown }
        assertEquals(emptyList<String>(), server.recentlyFound("alice@example.com"))
    }

    @Test
    fun aTextSearchedInsideAChatFindsItsMessageAndOpensTheChatThere() {
        // Two posts are made before sign-in, and only one of them holds the lowercase query, so
        // exactly one row is expected.
        server.post("bob@example.com", "General", "Lunch at noon?")
        server.post("bob@example.com", "General", "Standup moved")
        val activity = onTheChats("alice@example.com")
        openChat(activity, "General")

        shadowOf(activity).clickMenuItem(R.id.menuItemSearch)
        val search = awaitScreen(activity, SearchInChatFragment::class.java)
        searchView(activity).setQuery("lunch", false)
        // The first tab holds the messages found
        var messages: RecyclerView? = null
        awaitMain {
            messages = search.childFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rvSearchResults)
            messages?.adapter?.itemCount == 1
        }
        val row = messages!!.row(0)
        assertEquals("Lunch at noon?", row.findViewById<TextView>(R.id.tvText).text.toString().trim())
        // Checks that the found row's text is also a message the server holds in that chat.
        assertTrue("Lunch at noon?" in server.texts("alice@example.com", "General"))
        row.performClick()

        awaitChat(activity, "General")
    }

    @Test
    fun linksSentIntoAChatAreListedInItsAttachmentsAndFoundBySearch() {
        val activity = onTheChats("alice@example.com")
        openChat(activity, "General")
        val docs = "https://docs.example.org/start"
        val wiki = "http://wiki.selvevik.test/onboarding"
        val faq = "https://docs.example.org/faq"
        // Four texts are sent: two carry three links between them, and two carry none. Each is
        // sent by tapping the action view and awaited on the server before the next one, which
        // keeps their order.
        for (text in listOf("Docs at $docs", "Also see $wiki and $faq", "Coffee at ten?", "Ticket to follow")) {
            activity.findViewById<EditText>(R.id.etMessageInput).setText(text)
            activity.findViewById<View>(R.id.ivAction).performClick()
            awaitMain { text in server.texts("alice@example.com", "General") }
        }
        // Alice's edit as the app sends it: the new text with its URL marked
        val account = KTP.openScope("ACCOUNT_SCOPE")
        // The link-free message is found through full-text search by one of its words, and single
        // fails if anything else matches.
        val plain = account.getInstance(FullTextSearchControllerApi::class.java)
            .searchMessages(PageableRequestOfFullTextSearchRequest(FullTextSearchRequest("follow"))).execute().body()!!.content!!.single().message
        val ticket = "https://tickets.example.net/42"
        // The edit replaces that message's text with one holding a new URL, and passes an entity
        // carrying the URL's length and the URL itself. This makes four links in all.
        account.getInstance(MessageControllerApi::class.java).updateTextMessage(UpdateTextMessageRequest(plain.groupId, "Ticket at $ticket", plain.id,
            listOf(MessageEntity(textUrl = MessageEntityTextUrl(ticket.length, 10, ticket))))).blockingGet()

        openChatCard(activity).requireView().findViewById<View>(R.id.btnAttachments).performClick()
        val attachments = awaitScreen(activity, AttachmentsFragment::class.java)
        // Tab index 2 is used for the links list, and shown then finds LinksFragment by class and
        // waits for four rows.
        activity.findViewById<TabLayout>(R.id.tlCategories).getTabAt(2)!!.select()
        // Each entry reads as title then address, and the expected set shows the title is the host
        // part of the address.
        assertEquals(setOf("docs.example.org $docs", "wiki.selvevik.test $wiki", "docs.example.org $faq", "tickets.example.net $ticket"),
            shown(attachments, LinksFragment::class.java, R.id.rvAttachments, 4))

        // Three back presses, each followed by idling the main looper, lead back to the chat list,
        // which the next line waits for.
        repeat(3) {
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        awaitScreen(activity, ChatsFragment::class.java).requireView().findViewById<View>(R.id.navBarView).performClick()
        val search = awaitScreen(activity, CreateAndSearchFragment::class.java)
        searchView(activity).setQuery("docs", false)
        activity.findViewById<TabLayout>(R.id.tlCategories).getTabAt(4)!!.select()
        // Of the four links, only the two whose address holds the query are found in the search's
        // links tab.
        assertEquals(setOf("docs.example.org $docs", "docs.example.org $faq"), shown(search, LinksSearchResultsFragment::class.java, R.id.rvSearchResults, 2))
    }

    /** The title and address of each row of the links list in the tab of this type, once it holds [count]. */
    private fun shown(host: Fragment, tab: Class<out Fragment>, id: Int, count: Int): Set<String> {
        // The list is looked up again on each poll because the tab's fragment and view can appear
        // after the tab is selected. A set is returned, so row order does not matter.
        var list: RecyclerView? = null
        awaitMain {
            list = host.childFragmentManager.fragments.firstOrNull { tab.isInstance(it) }?.view?.findViewById(id)
            list?.adapter?.itemCount == count
        }
        return (0 until count).map { list!!.row(it) }
            .map { "${it.findViewById<TextView>(R.id.tvTitle).text} ${it.findViewById<TextView>(R.id.tvSubtitle).text}" }.toSet()
    }
}
