/*
 * Checks that the language settings screen leaves the app language unchanged, and shows no toast,
 * when the server refuses the change. Each test starts the stub server, builds scopes against it,
 * and afterwards closes both and restores the JVM default Locale. languages() opens an account
 * scope for a token, hosts the fragment and waits until both language rows are bound before
 * returning the list.
 */
package com.selvevik.featureSettingsLang

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.utils.LocaleManager
import com.selvevik.featureSettingsLang.presentation.SettingsLangFragment
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.views.SubTextRadioButton
import com.selvevik.stubserver.StubServer
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsLangTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    /**
     * Captured when the test instance is constructed, which happens before setUp, so tearDown can
     * put back the Locale that was in force before any change a test made.
     */
    private val systemLocale = Locale.getDefault()

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
    }

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
        Locale.setDefault(systemLocale)
    }

    private val localeManager get() = scopes.app.getInstance(LocaleManager::class.java)

    private fun languages(token: String): RecyclerView {
        scopes.account(token)
        val rows = host(SettingsLangFragment.newInstance()).requireView().findViewById<RecyclerView>(R.id.rvLang)
        // The screen is expected to offer exactly two languages, and position 1 below is the one
        // not in use.
        awaitMain { rows.adapter!!.itemCount == 2 }
        return rows
    }

    /**
     * Finds the radio button inside the bound row at that adapter position.
     */
    private fun RecyclerView.language(position: Int) = row(position).findViewById<SubTextRadioButton>(R.id.rbLang)

    @Test
    fun aLanguageTheServerRefusesIsNotApplied() {
        // A token for which the server has no session, so the language request is refused.
        val rows = languages("not-a-session")

        rows.language(1).performClick()
        // awaitMain serves as a fixed wait here: its condition turns true only once 1.5 s of
        // wall-clock time has passed, giving the refused request and its main-thread handling time
        // to finish.
        val end = System.currentTimeMillis() + 1_500
        awaitMain { System.currentTimeMillis() > end }

        // The language stays "en", and the failure raises no toast.
        assertEquals("en", localeManager.getLanguage())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
