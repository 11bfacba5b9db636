/*
 * Checks the workspace channel screen's search against public channels that Bob created and Alice
 * has not joined. setUp signs Bob in through his own network scope and creates Design and drafts.
 * It then opens Alice's account and imports the public channels, so they are in her local data
 * before the fragment is hosted. The test drives the fragment's view model with Search and
 * LoadChannels actions. It then reads the visibility of the search frame, the channel frame and
 * the no-matches text.
 */
package com.selvevik.featureworkspacechannels

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureworkspacechannels.presentation.VmAction
import com.selvevik.featureworkspacechannels.presentation.WorkspaceChannelFragment
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.di.NetworkModule
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkspaceChannelsTest {

    private val scopes = PeopleScopes()
    private lateinit var account: Scope

    @Before
    fun setUp() {
        // Bob's public channels, which Alice has not joined
        val bob = Toothpick.openScopes(scopes.app.name, "BOB")
            .installModules(NetworkModule(scopes.configuration(scopes.signIn("bob@example.com").accessToken)))
            .getInstance(GroupControllerApi::class.java)
        // Each blockingGet waits for the channel to exist on the server before the next step runs.
        bob.createChannel(CreateGroupRequest("design", "Design", true)).blockingGet()
        bob.createChannel(CreateGroupRequest("drafts", "drafts", true)).blockingGet()
        account = scopes.account("alice@example.com")
        // The import completes before the test hosts the screen, so the channels are already local
        // when it reads them.
        account.getInstance(ContactsRepository::class.java).importPublicChannels().blockingGet()
    }

    @After
    fun tearDown() = scopes.close()

    private fun RecyclerView.texts(): List<String> {
        // An empty adapter gives an empty list without touching any row.
        if (adapter!!.itemCount == 0) return emptyList()
        row(0)
        return (0 until adapter!!.itemCount).map { position ->
            val row = row(position)
            // A row that has tvCharItem yields that text, and any other row yields its
            // tvChannelName text.
            row.findViewById<TextView>(R.id.tvCharItem)?.text?.toString()
                ?: row.findViewById<TextView>(R.id.tvChannelName).text.toString()
        }
    }

    @Test
    fun aSearchShowsItsOwnListAndSaysWhenNothingMatches() {
        val fragment = host(WorkspaceChannelFragment.newInstance())
        val view = fragment.requireView()
        awaitMain { view.findViewById<RecyclerView>(R.id.rvChannels).adapter!!.itemCount > 0 }
        val results = view.findViewById<RecyclerView>(R.id.rvSearchResult)

        // The search for DRAFTS must find exactly the channel named drafts, which shows matching
        // ignores case, and the full list and the no-matches text are hidden.
        fragment.viewModel.forward(VmAction.Search("DRAFTS"))
        awaitMain { view.findViewById<View>(R.id.flSearch).visibility == View.VISIBLE && results.adapter!!.itemCount == 1 }
        assertEquals(listOf("drafts"), results.texts())
        assertEquals(View.GONE, view.findViewById<View>(R.id.flChannels).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvNoMatchesFount).visibility)

        fragment.viewModel.forward(VmAction.Search("zzz"))
        // A term that matches nothing empties the results and shows the no-matches text.
        awaitMain { results.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvNoMatchesFount).visibility)

        // LoadChannels brings the full channel frame back into view.
        fragment.viewModel.forward(VmAction.LoadChannels)
        awaitMain { view.findViewById<View>(R.id.flChannels).visibility == View.VISIBLE }
    }
}
