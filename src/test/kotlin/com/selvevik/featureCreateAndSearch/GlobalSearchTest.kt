package com.selvevik.featureCreateAndSearch

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitChat
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.Phone.openChat
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureCreateAndSearch.presentation.CreateAndSearchFragment
import com.selvevik.featureCreateAndSearch.presentation.searchinchat.SearchInChatFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.settings.row
import com.selvevik.shareui.toolbar.ToolbarDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Search through MainActivity (jobs.md §3 featureCreateAndSearch): Alice opens the global search
 * from the chat list, finds a member, opens the chat with them and later clears what she found;
 * inside a chat its toolbar search finds the chat's messages and opens the chat at one.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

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
        awaitMain {
            people = search.childFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rvSearchResults)
            people?.adapter?.itemCount == 1
        }
        val row = people!!.row(0)
        assertEquals("Bob Berg", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        row.performClick()

        awaitChat(activity, "Bob Berg")
        assertEquals(listOf("General", "Bob Berg"), server.chats("alice@example.com"))
        assertEquals(listOf("Bob Berg"), server.recentlyFound("alice@example.com"))

        activity.onBackPressed()
        val again = awaitScreen(activity, CreateAndSearchFragment::class.java).requireView()
        searchView(activity).setQuery("", false)
        val recent = again.findViewById<RecyclerView>(R.id.rvRecent)
        awaitMain { recent.isShown && recent.adapter?.itemCount == 1 }
        assertEquals("Bob Berg", recent.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        again.findViewById<View>(R.id.btnClear).performClick()

        awaitMain { again.findViewById<View>(R.id.tvMessage).isShown }
        assertEquals(emptyList<String>(), server.recentlyFound("alice@example.com"))
    }

    @Test
    fun aTextSearchedInsideAChatFindsItsMessageAndOpensTheChatThere() {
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
        assertTrue("Lunch at noon?" in server.texts("alice@example.com", "General"))
        row.performClick()

        awaitChat(activity, "General")
    }
}
