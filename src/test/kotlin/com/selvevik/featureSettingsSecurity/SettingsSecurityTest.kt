/*
 * Checks that the security settings menu lists two entries and that only the first one navigates.
 * The test swaps the main router on the app scope's GlobalRouter for an object that counts
 * openSettingsSession calls. It then hosts the fragment, waits for both rows and clicks each row's
 * root view.
 */
package com.selvevik.featureSettingsSecurity

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.featureSettingsSecurity.presentation.SettingsSecurityFragment
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.views.ButtonFillView
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsSecurityTest {

    private val scopes = SettingsScopes(StubServer(0))

    @After
    fun tearDown() = scopes.close()

    @Test
    fun theSecurityMenuOpensActiveSessionsOnly() {
        var opened = 0
        // The anonymous object overrides only openSettingsSession, so the other MainNavigator
        // members must have default bodies for this to compile; any other navigation leaves the
        // count unchanged.
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun openSettingsSession() {
                opened++
            }
        }
        val fragment = host(SettingsSecurityFragment.newInstance())
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitMain { rows.adapter!!.itemCount == 2 }

        assertEquals("Active sessions", rows.row(0).findViewById<ButtonFillView>(R.id.btnItem).text)
        assertEquals("Blocked users", rows.row(1).findViewById<ButtonFillView>(R.id.btnItem).text)

        // The second row is clicked first so that a count still at 0 proves it does not open
        // sessions; the first row then raises the count to 1.
        rows.row(1).findViewById<android.view.View>(R.id.rootItem).performClick()
        assertEquals(0, opened)
        rows.row(0).findViewById<android.view.View>(R.id.rootItem).performClick()
        assertEquals(1, opened)
    }
}
