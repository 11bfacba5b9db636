/*
 * Drives MainActivity from the settings into the contact list after filling the device's phone
 * book through the content resolver. Each test registers PhoneBook first and inserts raw contacts,
 * each with a structured name and phone rows. Only then does it sign in through onTheChats, so the
 * import finds those rows in place. Once the list shows, the account scope's Db is read to check
 * two things: only a number belonging to a member became a contact, tied to that member's user id,
 * and the phone-book time was set. Phone is closed after each test.
 */
package com.selvevik.featureContactList

import android.content.ContentUris
import android.content.ContentValues
import android.provider.ContactsContract.CommonDataKinds.Phone as PhoneNumber
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitChat
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.Phone.rowWith
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.core.di.DI
import com.selvevik.db.Db
import com.selvevik.featureContactList.presentation.ContactListFragment
import com.selvevik.featureSettings.presentation.SettingsFragment
import com.selvevik.people.PhoneBook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.ktp.KTP

/**
 * The contacts who use the app (featureContactList) through MainActivity: Alice opens
 * them from the settings, which imports her phone book, and starts a chat with one.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsAppTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun aMemberInThePhoneBookIsImportedAndOpensTheChatWithThem() {
        PhoneBook.register()
        // The device's phone book: a member's number, and a person without an account
        val resolver = Phone.app.contentResolver
        // Each person becomes one raw contact, and its id links the name row and the phone row
        // inserted next. Destructuring the Triple gives the first name, last name and number.
        for ((first, last, number) in listOf(Triple("Carol", "Christensen", "4790000003"), Triple("Dag", "Dahl", "4790000012"))) {
            // parseId takes the numeric id off the end of the returned URI, and the !! fails the
            // test if the insert returned null.
            val raw = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, ContentValues())!!)
            resolver.insert(Data.CONTENT_URI, ContentValues().apply {
                put(Data.RAW_CONTACT_ID, raw); put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                put(StructuredName.GIVEN_NAME, first); put(StructuredName.FAMILY_NAME, last)
            })
            resolver.insert(Data.CONTENT_URI, ContentValues().apply {
                put(Data.RAW_CONTACT_ID, raw); put(Data.MIMETYPE, PhoneNumber.CONTENT_ITEM_TYPE); put(PhoneNumber.NUMBER, number)
                put(PhoneNumber.TYPE, PhoneNumber.TYPE_MOBILE)
            })
        }
        val activity = onTheChats("alice@example.com")

        activity.findViewById<View>(R.id.avAccountNowSelected).performClick()
        awaitScreen(activity, SettingsFragment::class.java).requireView().findViewById<View>(R.id.btnContacts).performClick()
        val list = awaitScreen(activity, ContactListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvContacts)
        // The row is found by its shown name: given name, a space, then family name.
        val row = rowWith(list, R.id.tvContactName, "Carol Christensen")
        val db = KTP.openScope(DI.ACCOUNT_SCOPE).getInstance(Db::class.java)
        // The members' import after the sign-in stores Carol as a user, at times after her row shows
        awaitMain { db.userDao.getAllEntities().any { it.firstName == "Carol" } }
        val carol = db.userDao.getAllEntities().single { it.firstName == "Carol" }.id
        // The non-member's number leaves no contact row, so the list holds a single pair, with the
        // phone stored as a Long of the same digits.
        assertEquals(listOf(carol to 4790000003L), db.contactDao.getAllEntities().map { it.userId to it.phone })
        // A nonzero value shows that the phone-book time was written by the time the member
        // appeared.
        assertNotEquals(0L, db.configurationDao.confLastUpdatePhoneBookTs())
        row.performClick()

        awaitChat(activity, "Carol Christensen")
        // The chat with Carol is the phone's own until a first message makes it on the server
        assertEquals(carol, db.counterDao.getByOpponentId(carol)!!.opponentId)
        assertEquals(listOf("General"), server.chats("alice@example.com"))
    }

    @Test
    fun aMemberUnderTheWorkNumberOfAContactWithAMobileIsImported() {
        PhoneBook.register()
        // Carol in the phone book: a mobile without an account, and her work number, under which she is a member
        val resolver = Phone.app.contentResolver
        val raw = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, ContentValues())!!)
        resolver.insert(Data.CONTENT_URI, ContentValues().apply {
            put(Data.RAW_CONTACT_ID, raw); put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
            put(StructuredName.GIVEN_NAME, "Carol"); put(StructuredName.FAMILY_NAME, "Christensen")
        })
        // Both numbers go under one raw contact, the mobile first. Only the work number belongs to
        // a member, so the assertion below holds only if a number other than the mobile is
        // matched.
        for ((number, type) in listOf("4790000012" to PhoneNumber.TYPE_MOBILE, "4790000003" to PhoneNumber.TYPE_WORK)) {
            resolver.insert(Data.CONTENT_URI, ContentValues().apply {
                put(Data.RAW_CONTACT_ID, raw); put(Data.MIMETYPE, PhoneNumber.CONTENT_ITEM_TYPE); put(PhoneNumber.NUMBER, number)
                put(PhoneNumber.TYPE, type)
            })
        }
        val activity = onTheChats("alice@example.com")

        activity.findViewById<View>(R.id.avAccountNowSelected).performClick()
        awaitScreen(activity, SettingsFragment::class.java).requireView().findViewById<View>(R.id.btnContacts).performClick()
        awaitScreen(activity, ContactListFragment::class.java)
        val db = KTP.openScope(DI.ACCOUNT_SCOPE).getInstance(Db::class.java)
        // Waits for both the stored time and the member's user row, since either can land after
        // the list screen shows.
        awaitMain { db.configurationDao.confLastUpdatePhoneBookTs() != 0L && db.userDao.getAllEntities().any { it.firstName == "Carol" } }
        val carol = db.userDao.getAllEntities().single { it.firstName == "Carol" }.id
        // The single expected pair uses the work number, not the mobile inserted first.
        assertEquals(listOf(carol to 4790000003L), db.contactDao.getAllEntities().map { it.userId to it.phone })
    }
}
