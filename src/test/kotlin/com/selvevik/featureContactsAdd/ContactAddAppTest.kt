/*
 * Adds a contact through MainActivity and checks what is written to the registered PhoneBook. The
 * test walks from the account avatar to the settings, the contact list and then the add screen.
 * There it reads the country code shown in the selector, fills the three fields and triggers the
 * toolbar's add action. Once the contact list shows again, the phone book must hold one name row
 * and one phone row. That phone row's number must be the code shown followed by the typed digits.
 */
package com.selvevik.featureContactsAdd

import android.provider.ContactsContract.CommonDataKinds.Phone as PhoneNumber
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.widget.TextView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.R
import com.selvevik.featureContactList.presentation.ContactListFragment
import com.selvevik.featureContactsAdd.presentation.ContactAddFragment
import com.selvevik.featureSettings.presentation.SettingsFragment
import com.selvevik.people.PhoneBook
import com.selvevik.shareui.toolbar.ToolbarDelegate
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding a contact to the phone book (featureContactsAdd) through MainActivity: from
 * the contacts that the settings open, saved with the country code the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class ContactAddAppTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun theNewContactIsWrittenToThePhoneBookWithTheCountryCodeShown() {
        val phoneBook = PhoneBook.register()
        val activity = onTheChats("alice@example.com")
        activity.findViewById<View>(R.id.avAccountNowSelected).performClick()
        awaitScreen(activity, SettingsFragment::class.java).requireView().findViewById<View>(R.id.btnContacts).performClick()
        awaitScreen(activity, ContactListFragment::class.java).requireView().findViewById<View>(R.id.btnAddContact).performClick()
        val add = awaitScreen(activity, ContactAddFragment::class.java).requireView()
        val country = add.findViewById<TextView>(R.id.spCodeSelector)
        // The test waits for a plus sign before cutting the code out, since indexOf would give -1
        // and substring would then throw.
        Phone.awaitMain { country.text.contains("+") }
        // The code keeps its plus sign: a selector text ending in +47 gives +47, which is then
        // expected at the start of the saved number.
        val code = country.text.substring(country.text.indexOf('+'))

        add.findViewById<InputFieldWithAnimatedHint>(R.id.ifFirstName).editText!!.setText("Ann")
        add.findViewById<InputFieldWithAnimatedHint>(R.id.ifLastName).editText!!.setText("Lee")
        add.findViewById<InputFieldWithAnimatedHint>(R.id.ifPhoneNumber).editText!!.setText("12345678")
        // The save is triggered through the toolbar menu by the item's id, as a tap on the add
        // action would be.
        activity.findViewById<ToolbarDelegate>(R.id.toolbarDelegate).getToolbar()!!.menu.performIdentifierAction(R.id.menuItemAddContact, 0)

        // Getting back to the list screen shows the save has finished before the phone book is
        // read.
        awaitScreen(activity, ContactListFragment::class.java)
        assertEquals(listOf("Ann Lee"), phoneBook.data(StructuredName.CONTENT_ITEM_TYPE).map { it.getAsString(StructuredName.DISPLAY_NAME) })
        assertEquals("${code}12345678", phoneBook.data(PhoneNumber.CONTENT_ITEM_TYPE).single().getAsString(PhoneNumber.NUMBER))
    }
}
