/*
 * Drives the call-quality rating screen inside a VoIP host activity and checks the single
 * CALL_QUALITY line the StubServer prints when the rating is sent. Each test starts the server and
 * makes Alice Hansen the current account before any screen is built. Teardown closes the scopes
 * before it stops the server. The rate helper ticks term rows by adapter position and fills the
 * comment. It then captures the server's output from the send click until the success toast
 * appears.
 */
package com.selvevik.featureratecallquality

import android.app.Application
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selvevik.featureratecallquality.presentation.RateCallQualityFragment
import com.selvevik.featurevoip.serverLines
import com.selvevik.featurevoip.voipHost
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.row
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateCallQualityTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        scopes.currentAccount("alice@example.com", "Alice", "Hansen")
    }

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    /** Rates a call on the screen: ticks the rows at these positions, writes the comment, sends. */
    private fun rate(positions: List<Int>, comment: String): String {
        val fragment = voipHost(RateCallQualityFragment())
        val view = fragment.requireView()
        val terms = view.findViewById<RecyclerView>(R.id.rvTerms)
        // Positions index the adapter of rvTerms, and each row found there is cast to CheckBox
        // before it is ticked.
        positions.forEach { (terms.row(it) as CheckBox).isChecked = true }
        view.findViewById<EditText>(R.id.etComment).setText(comment)
        // Output is captured only while the click and the wait run, and single fails unless
        // exactly one captured line starts with CALL_QUALITY.
        return serverLines {
            view.findViewById<MaterialButton>(R.id.btnSend).performClick()
            // The wait for the done toast sits inside the capture, so capture stays open until the
            // send has been reported.
            awaitMain { sent(fragment) }
        }.single { it.startsWith("CALL_QUALITY ") }
    }

    /**
     * True only once the latest toast's text equals the screen's done string.
     */
    private fun sent(fragment: RateCallQualityFragment) =
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == fragment.getString(R.string.mobile_rate_call_quality_done)

    @Test
    fun theChosenTermsAndTheCommentReachTheServerUnderTheirKeys() {
        // Ticking positions 1 and 7 must give BackgroundNoise and Good in the status array, in
        // that order. The name and surname come from the account set in setUp.
        val rating = rate(listOf(1, 7), "Echo at the start")

        assertEquals(true, rating.contains("\"status\":[\"BackgroundNoise\",\"Good\"]"))
        assertEquals(true, rating.contains("\"text\":\"Echo at the start\""))
        assertEquals(true, rating.contains("\"name\":\"Alice\""))
        assertEquals(true, rating.contains("\"surname\":\"Hansen\""))
    }

    @Test
    fun aRatingWithNoTermChosenIsSentWithAnEmptyList() {
        // With no row ticked and an empty comment, the rating is still sent, carrying an empty
        // status array and an empty text.
        val rating = rate(emptyList(), "")

        assertEquals(true, rating.contains("\"status\":[]"))
        assertEquals(true, rating.contains("\"text\":\"\""))
    }
}
