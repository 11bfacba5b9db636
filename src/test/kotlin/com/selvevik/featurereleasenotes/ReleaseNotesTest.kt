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
        awaitMain { list.adapter!!.itemCount == 2 }
        return list
    }

    private fun RecyclerView.texts(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun whatsNewListsTheReleasesUpToThisVersionWithTheirNotes() {
        server.start()
        scopes.account(scopes.signIn("alice@example.com"))

        val list = releases()

        assertEquals(setOf("Version 1.12.0", "Version 1.12.3"), setOf(list.texts(0, R.id.tvReleaseName), list.texts(1, R.id.tvReleaseName)))
        val drafts = (0..1).single { list.texts(it, R.id.tvReleaseName) == "Version 1.12.3" }
        assertEquals("\uD83D\uDC8A  Drafts", list.texts(drafts, R.id.tvNoteTitle))
        assertEquals("Drafts are kept when a chat is left.", list.texts(drafts, R.id.tvNoteDescription))
    }

    @Test
    fun theReleasesShownOnceStayReadableWithoutTheServer() {
        server.start()
        scopes.account(scopes.signIn("alice@example.com"))
        releases()
        server.stop()

        assertEquals(2, releases().adapter!!.itemCount)
    }
}
