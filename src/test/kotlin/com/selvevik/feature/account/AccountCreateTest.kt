/*
 * Runs the account create screen in a host with a stub server and real settings scopes. It types a
 * first and last name, clicks create and checks both the navigation and the stored account. The
 * main router is replaced with a recorder so that opening the chats can be observed without a real
 * navigator.
 */
package com.selvevik.feature.account

import android.app.Application
import androidx.appcompat.widget.AppCompatButton
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.feature.account.create.R
import com.selvevik.feature.account.create.presentation.AccountCreateFragment
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.views.input.InputField
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountCreateTest {

    private val server = StubServer(0).apply { start() }
    /**
     * The scopes talk to this server and are closed before it stops.
     */
    private val scopes = SettingsScopes(server)

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    @Test
    fun theNameTypedIsSavedAndTheChatsOpen() {
        val store = scopes.currentAccount("bob@example.com", "", "")
        val opened = mutableListOf<String>()
        // The recorder replaces the app's main router, so navigation from the fragment ends up in
        // opened.
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun openChats() {
                opened += "chats"
            }
        }

        val view = host(AccountCreateFragment()).requireView()
        val create = view.findViewById<AppCompatButton>(R.id.btnCreateProfile)
        view.findViewById<InputField>(R.id.etFirstName).setText("Robert")
        // With only the first name filled in, the button stays disabled.
        assertFalse(create.isEnabled)
        view.findViewById<InputField>(R.id.etLastName).setText("Berg")
        create.performClick()
        // The click's work finishes off the main thread, so the test waits until the chats have
        // been opened.
        awaitMain { opened.isNotEmpty() }

        assertEquals(listOf("chats"), opened)
        // The names typed in are saved on the current account in the store.
        val account = store.getCurrentUserAccount()!!
        assertEquals("Robert" to "Berg", account.firstName to account.lastName)
    }
}
