package com.selvevik.featureworkspaceemailinvite

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.featureworkspaceemailinvite.presentation.WorkspaceEmailInviteFragment
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkspaceEmailInviteTest {

    private val scopes = PeopleScopes()
    private var backToChats = 0
    private lateinit var fragment: WorkspaceEmailInviteFragment

    @Before
    fun setUp() {
        scopes.account("alice@example.com")
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun backToChats() {
                backToChats++
            }

        }
        fragment = host(WorkspaceEmailInviteFragment.newInstance())
    }

    @After
    fun tearDown() = scopes.close()

    private fun fields(): List<EditText> {
        val form = fragment.requireView().findViewById<ViewGroup>(R.id.evInviteView)
        return (0 until form.childCount).map { form.getChildAt(it).findViewById(R.id.etInputField) }
    }

    /** Types the addresses as a person does: focusing the blank field adds the next one. */
    private fun type(vararg emails: String) {
        emails.forEach { email ->
            fields().last().requestFocus()
            fields()[fields().size - 2].setText(email)
        }
    }

    @Test
    fun theInvitedAddressesGetTheirInvitationsAndTheScreenCloses() {
        type("dag@example.com", " erik@example.com ")
        assertEquals(3, fields().size)
        fragment.requireView().findViewById<View>(R.id.btnInviteViaEmails).performClick()
        awaitMain { backToChats == 1 }

        assertNotNull(scopes.server.lastInviteLink("dag@example.com"))
        assertNotNull(scopes.server.lastInviteLink("erik@example.com"))
    }

    @Test
    fun aMalformedAddressIsRefusedAndNobodyIsInvited() {
        type("dag@example.com", "erik.example.com")
        fragment.requireView().findViewById<View>(R.id.btnInviteViaEmails).performClick()
        awaitMain { ShadowToast.getLatestToast() != null }

        assertEquals(0, backToChats)
        assertNull(scopes.server.lastInviteLink("dag@example.com"))
    }
}
