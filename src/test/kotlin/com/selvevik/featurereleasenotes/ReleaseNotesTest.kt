/*
 * Checks that release notes loaded once for a signed-in account are shown again after the
 * StubServer has stopped. Each call to the releases helper hosts a fresh fragment and waits until
 * its list holds two items. The second call can therefore succeed only on what the first load left
 * behind.
 */
package com.selvevik.featurereleasenotes

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featurereleasenotes.presentation.ReleaseNotesFragment
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseNotesTest {

    private val server = StubServer(0)
    private val scopes = SettingsScopes(server)

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    private fun releases(): RecyclerView {
        val list = host(ReleaseNotesFragment()).requireView().findViewById<RecyclerView>(R.id.rvReleaseNotes)
        // Keeps waiting until the adapter holds exactly two items.
        awaitMain { list.adapter!!.itemCount == 2 }
        return list
    }

    @Test
    fun theReleasesShownOnceStayReadableWithoutTheServer() {
        server.start()
        scopes.account(scopes.signIn("alice@example.com"))
        releases()
        // The server stops before the second screen is built, so the second screen has no server
        // to load from.
        server.stop()

        assertEquals(2, releases().adapter!!.itemCount)
    }
}
