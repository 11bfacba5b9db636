package com.selvevik.featureContactList

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.core.di.DI
import com.selvevik.db.Db
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.featureContactList.presentation.ContactListFragment
import com.selvevik.featureSettings.presentation.SettingsFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.people.onTheChats
import com.selvevik.people.rowOf
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.ktp.KTP

/**
 * The contacts who use the app (jobs.md §5 featureContactList) through MainActivity: Alice opens
 * them from the settings and starts a chat with one.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsAppTest {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun aMemberAmongTheContactsOpensTheChatWithThem() {
        val activity = onTheChats("alice@example.com")
        val db = KTP.openScope(DI.ACCOUNT_SCOPE).getInstance(Db::class.java)
        var bob: Long? = null
        awaitMain {
            bob = db.userDao.getAllEntities().firstOrNull { it.firstName == "Bob" }?.id
            bob != null
        }
        // The contacts table as an import of the phone book leaves it: a member, and a person without an account
        db.contactDao.insertEntities(listOf(
            Contact(clientId = 11, phone = 4790000002, userId = bob, firstName = "Bob", lastName = "Berg"),
            Contact(clientId = 12, phone = 4790000012, firstName = "Dag", lastName = "Dahl")
        ))

        activity.findViewById<View>(R.id.avAccountNowSelected).performClick()
        awaitScreen(activity, SettingsFragment::class.java).requireView().findViewById<View>(R.id.btnContacts).performClick()
        val list = awaitScreen(activity, ContactListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvContacts)
        val row = rowOf(list, R.id.tvContactName, "Bob Berg")
        rowOf(list, R.id.tvContactName, "Dag Dahl")
        row.performClick()

        awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text.toString() == "Bob Berg" }
        // The chat with Bob is the phone's own until a first message makes it on the server
        assertEquals(bob, db.counterDao.getByOpponentId(bob!!)!!.opponentId)
        assertEquals(listOf("General"), server.chats("alice@example.com"))
    }

    companion object {
        // Runs before Robolectric creates App, whose onCreate already reads the server setting.
        @BeforeClass
        @JvmStatic
        fun startServer() = Phone.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = Phone.stopServer()
    }
}
