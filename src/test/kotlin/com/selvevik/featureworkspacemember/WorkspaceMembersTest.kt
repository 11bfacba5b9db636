/*
 * Tests the workspace members list on its own: the fragment is hosted directly, with no
 * MainActivity, on top of an account scope from PeopleScopes. Before each test the account's
 * ContactsRepository imports the workspace members, so the list has data as soon as it is hosted.
 * The tests drive search through the view model's VmAction.Search and check how the list groups
 * names under letter headers. Where a test changes a member on the server, it imports the members
 * again before hosting the fragment.
 */
package com.selvevik.featureworkspacemember

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureworkspacemember.presentation.VmAction
import com.selvevik.featureworkspacemember.presentation.WorkspaceMembersFragment
import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.models.UpdateProfileRequest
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
class WorkspaceMembersTest {

    private val scopes = PeopleScopes()
    /**
     * Assigned in setUp and used by the tests to reach the account's repository again.
     */
    private lateinit var account: Scope

    @Before
    fun setUp() {
        account = scopes.account("alice@example.com")
        // blockingGet holds setUp until the import is done, so a hosted fragment starts with
        // stored members.
        account.getInstance(ContactsRepository::class.java).importMembers().blockingGet()
    }

    @After
    fun tearDown() = scopes.close()

    private fun RecyclerView.texts(): List<String> {
        row(0)
        // The loop walks every adapter position through row, not just the attached children. A
        // header position yields its letter, and any other position yields the member name.
        return (0 until adapter!!.itemCount).map { position ->
            val row = row(position)
            row.findViewById<TextView>(R.id.tvCharItem)?.text?.toString()
                ?: row.findViewById<TextView>(R.id.tvMemberName).text.toString()
        }
    }

    @Test
    fun aSearchShowsTheMatchesOrSaysThereAreNone() {
        val fragment = host(WorkspaceMembersFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvMembers)
        awaitMain { list.adapter!!.itemCount > 0 }
        val noMatches = fragment.requireView().findViewById<View>(R.id.tvNoMatchesFount)

        // The action goes straight to the view model, with no toolbar involved. "BOB" in capitals
        // still matches "Bob Berg".
        fragment.viewModel.forward(VmAction.Search("BOB"))
        awaitMain { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Bob Berg"), list.texts())
        // Because something matched, the no-matches label stays GONE.
        assertEquals(View.GONE, noMatches.visibility)

        fragment.viewModel.forward(VmAction.Search("zed"))
        awaitMain { list.adapter!!.itemCount == 0 }
        // With zero items, the no-matches label turns VISIBLE.
        assertEquals(View.VISIBLE, noMatches.visibility)
    }

    @Test
    fun aFirstNameInLowercaseIsListedUnderTheSameLetterAsTheCapitalisedOnes() {
        // A new member who wrote her first name in lowercase
        scopes.server.addUnnamedMember("anna@example.com")
        // A separate scope, built from Anna's own sign-in token, lets the profile update run as
        // Anna. It sets her first name to lowercase "anna".
        Toothpick.openScopes(scopes.app.name, "ANNA")
            .installModules(NetworkModule(scopes.configuration(scopes.signIn("anna@example.com").accessToken)))
            .getInstance(AccountControllerApi::class.java).updateProfile(UpdateProfileRequest("anna", lastName = "Aas")).blockingAwait()
        // The import is run again after Anna's change, so Alice's repository holds the new name.
        account.getInstance(ContactsRepository::class.java).importMembers().blockingGet()
        val fragment = host(WorkspaceMembersFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvMembers)
        awaitMain { list.adapter!!.itemCount > 0 }

        // "anna Aas" appears under the A header, after "Alice Andersen", and no separate header is
        // made for a lowercase letter.
        assertEquals(listOf("A", "Alice Andersen", "anna Aas", "B", "Bob Berg", "C", "Carol Christensen"), list.texts())
    }
}
