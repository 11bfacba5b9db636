/*
 * Checks how the contact list groups its rows under initials and which rows offer an invite. setUp
 * opens an account scope, imports the members through ContactsRepository, and finds one member's
 * user id by first name. It then saves three contacts straight into the contacts table, only one
 * of them tied to that user id. The texts helper turns each adapter position into either a header
 * letter or a contact name. The scopes are closed after each test.
 */
package com.selvevik.featureContactList

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.db.Db
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.featureContactList.presentation.ContactListFragment
import com.selvevik.featureDataContacts.data.ContactsDataBaseSource
import com.selvevik.featureDataContacts.data.ContactsRepository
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactListTest {

    private val scopes = PeopleScopes()
    private lateinit var account: Scope
    /**
     * Filled in setUp from the user table, and 0 until then.
     */
    private var bobId = 0L

    @Before
    fun setUp() {
        account = scopes.account("alice@example.com")
        account.getInstance(ContactsRepository::class.java).importMembers().blockingGet()
        // associateBy keys the users by first name, so a duplicate first name keeps only the last
        // user. getValue throws if the looked-up name is missing.
        val users = account.getInstance(Db::class.java).userDao.getAllEntities().associateBy { it.firstName }
        bobId = users.getValue("Bob").id
        // The contacts table as the phone book leaves it: one entry of a member, two of people
        // without an account
        account.getInstance(ContactsDataBaseSource::class.java).saveContacts(
            Contact(clientId = 11, phone = 4790000002, userId = bobId, firstName = "Bob", lastName = "Berg"),
            Contact(clientId = 12, phone = 4790000012, firstName = "Dag", lastName = "Dahl"),
            Contact(clientId = 13, phone = 4790000013, firstName = "dina", lastName = "Dale")
        )
    }

    @After
    fun tearDown() = scopes.close()

    private fun RecyclerView.texts(): List<String> {
        row(0)
        return (0 until adapter!!.itemCount).map { position ->
            val row = row(position)
            // A header row carries tvCharItem and a contact row does not, so the elvis falls back
            // to the contact's name view.
            row.findViewById<TextView>(R.id.tvCharItem)?.text?.toString()
                ?: row.findViewById<TextView>(R.id.tvContactName).text.toString()
        }
    }

    @Test
    fun contactsAreListedUnderTheirInitialsAndOnlyPeopleWithoutAnAccountCanBeInvited() {
        val fragment = host(ContactListFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvContacts)
        awaitMain { list.adapter!!.itemCount > 0 }

        // A header goes before each change of initial, whatever its case
        assertEquals(listOf("B", "Bob Berg", "D", "Dag Dahl", "dina Dale"), list.texts())
        // Only people without an account can be invited
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.btnInvite).visibility)
        // Positions 1 and 3 are the member's row and a non-member's row in the expected list
        // above, so only the second may show the invite button.
        assertEquals(View.VISIBLE, list.row(3).findViewById<View>(R.id.btnInvite).visibility)
    }
}
