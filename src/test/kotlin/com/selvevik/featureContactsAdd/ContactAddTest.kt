/*
 * Tests the add-contact fragment on its own. It checks that empty fields are marked and nothing is
 * written, then that a filled form is saved. setUp opens an account scope, registers the
 * PhoneBook, hosts the fragment and records every navigation command. It also feeds back a country
 * pick so the selector shows +47. The add helper fills the three fields and sends the save menu
 * item to onMenuItemClick.
 */
package com.selvevik.featureContactsAdd

import android.app.Application
import android.widget.TextView
import com.selvevik.common.ResultHelper
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.featureContactsAdd.presentation.ContactAddFragment
import com.selvevik.people.PeopleScopes
import com.selvevik.people.PhoneBook
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactAddTest {

    private val scopes = PeopleScopes()
    private val commands = mutableListOf<Command>()
    private lateinit var phoneBook: PhoneBook
    private lateinit var fragment: ContactAddFragment

    @Before
    fun setUp() {
        scopes.account("alice@example.com")
        phoneBook = PhoneBook.register()
        fragment = host(ContactAddFragment.newInstance())
        // The navigator only records commands, so a finished save shows up as a nonempty commands
        // list.
        Cicerone.create(scopes.app.getInstance(CommonRouter::class.java)).navigatorHolder.setNavigator { commands += it }
        // Norway picked on the country screen
        fragment.onCiceroneResult(123, ResultCode.ResultOk, ResultHelper.build("47", "Norway", "NO"))
        // Waiting for the +47 ending makes sure the country result has reached the screen before
        // any test fills the form.
        awaitMain { fragment.requireView().findViewById<TextView>(R.id.spCodeSelector).text.endsWith("+47") }
    }

    @After
    fun tearDown() = scopes.close()

    private fun field(id: Int) = fragment.requireView().findViewById<InputFieldWithAnimatedHint>(id)

    private fun add(firstName: String, lastName: String, phone: String) {
        field(R.id.ifFirstName).editText!!.setText(firstName)
        field(R.id.ifLastName).editText!!.setText(lastName)
        field(R.id.ifPhoneNumber).editText!!.setText(phone)
        val menu = RoboMenu(fragment.requireContext())
        fragment.onMenuItemClick(menu, menu.add(0, R.id.menuItemAddContact, 0, "Save"))
    }

    @Test
    fun eachEmptyFieldIsMarkedAndNothingIsWritten() {
        // A single space counts as empty, since the last name gets the same error as the empty
        // phone, while the filled first name gets none.
        add("Ann", " ", "")
        awaitMain { field(R.id.ifPhoneNumber).error != null }

        assertNull(field(R.id.ifFirstName).error)
        assertEquals("Required field", field(R.id.ifLastName).error.toString())
        assertEquals("Required field", field(R.id.ifPhoneNumber).error.toString())
        // An empty phone book shows the failed check stopped any write.
        assertTrue(phoneBook.rows.isEmpty())

        add("Ann", "Lee", "12345678")
        awaitMain { commands.isNotEmpty() }
        assertNull(field(R.id.ifLastName).error)
        // After a good save the earlier error on the last name is gone and the phone book holds
        // three rows.
        assertEquals(3, phoneBook.rows.size)
    }
}
