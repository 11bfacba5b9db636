/*
 * Hosts SettingsFragment alone over a stub server, with Alice as the current account. The main
 * router is replaced by one that records a label for each screen asked for. Setup waits for her
 * full name to show, so every test starts from a loaded screen. One test stops the server and
 * checks that the stored notification setting stays on after the failed toggle. The other taps
 * each row in order, checks the version label, and checks that asking a question starts a mailto
 * intent.
 */
package com.selvevik.featureSettings

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.selvevik.core.di.DI
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureNotificationMessage.NotificationMessageModule
import com.selvevik.featureSettings.presentation.SettingsFragment
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.IntentId
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsHomeTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var store: AccountsStore
    private lateinit var home: SettingsFragment
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        store = scopes.currentAccount("alice@example.com", "Alice", "Hansen")
        scopes.app.installModules(NotificationMessageModule(RuntimeEnvironment.getApplication(), R.drawable.ic_notification))
        // Replaces the app-wide main router, so no screen opens; each request only appends its
        // label to `opened`.
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun openSplashScreen(intentId: IntentId?) { opened += "splash" }
            override fun openSettingsProfile() { opened += "profile" }
            override fun openContactList() { opened += "contacts" }
            override fun openSettingsChatUi() { opened += "chat ui" }
            override fun openSettingsLang() { opened += "language" }
            override fun openSettingsAuthMethods() { opened += "sign-in methods" }
            override fun openSettingsSecurity() { opened += "security" }
            override fun openReleaseNotes() { opened += "what's new" }
        }
        home = host(SettingsFragment.newInstance())
        // Her first and last name joined with a space, as given to currentAccount above.
        awaitMain { text(R.id.tvAccountName) == "Alice Hansen" }
    }

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    private fun text(id: Int) = home.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Opens the account scope and reads the flag the notification switch is compared with.
     */
    private fun notificationsStored() = KTP.openScope(DI.ACCOUNT_SCOPE).getInstance(Db::class.java).configurationDao.confEnableNotifications()

    /** A tap on the switch by the user, who presses it. */
    private fun tapNotifications() = home.requireView().findViewById<SwitchCompat>(R.id.btnNotifications).run {
        isPressed = true
        performClick()
        isPressed = false
    }

    @Test
    fun notificationsStayAsStoredWhenTheServerCannotBeReached() {
        // With the server stopped, the toggle's request has nowhere to go and fails.
        server.stop()

        tapNotifications()

        // A toast reports the failure, and the stored flag is still true.
        awaitMain { ShadowToast.getLatestToast() != null }
        assertTrue(notificationsStored())
    }

    @Test
    fun eachRowOpensItsScreenAndTheQuestionGoesByEmail() {
        // The rows are clicked in this order, and the labels must match one for one, so a row that
        // opens nothing or the wrong screen changes the list.
        listOf(R.id.btnEdit, R.id.btnContacts, R.id.btnChatSettings, R.id.btnLanguage, R.id.btnAuthMethods, R.id.btnSecurity, R.id.llAppVersionBlock)
            .forEach { home.requireView().findViewById<View>(it).performClick() }
        assertEquals(listOf("profile", "contacts", "chat ui", "language", "sign-in methods", "security", "what's new"), opened)
        assertEquals("Version 1.12.3", text(R.id.tvAppVersion))

        home.requireView().findViewById<View>(R.id.btnAskQuestion).performClick()
        // The started intent is read from the activity's shadow and is not actually launched.
        val mail = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Scheme and address are compared together as one pair.
        assertEquals("mailto" to "help@mail.example", mail.data!!.scheme to mail.data!!.schemeSpecificPart)
    }
}
