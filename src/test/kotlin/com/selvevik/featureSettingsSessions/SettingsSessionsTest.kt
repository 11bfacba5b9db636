/*
 * Checks the active-sessions screen and the mapper that turns session data into rows. The Dialogs
 * fake takes the place of the dialog router: instead of showing anything, it records each
 * request's messages and OK callback, so a test can confirm later by calling the callback itself.
 * open() makes an account scope for a token and hosts the fragment, and sessions() reads the
 * active list from the view model's RenderSessions state. The first test ends a session on the
 * server between the click and the confirmation; the second feeds hand-made data to the mapper.
 */
package com.selvevik.featureSettingsSessions

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.featureSettingsSessions.data.model.SessionItemDataModel
import com.selvevik.featureSettingsSessions.data.model.SessionsDataModel
import com.selvevik.featureSettingsSessions.presentation.SettingsSessionsFragment
import com.selvevik.featureSettingsSessions.presentation.VmState
import com.selvevik.featureSettingsSessions.presentation.mappers.SessionUiMapper
import com.selvevik.featureSettingsSessions.presentation.model.SessionItemUiModel
import com.selvevik.featureSettingsSessions.presentation.model.SessionsCloseUiModel
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.models.ResetAuthorizationRequest
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.StringResources
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsSessionsTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes

    /** The confirmation dialogs the screen asks for, answered by the test. */
    private class Dialogs : DialogNavigator {
        /**
         * Each entry pairs a dialog's messages with its OK action; a null callbackOk is stored as
         * a no-op, so tests can always call second().
         */
        val asked = mutableListOf<Pair<List<StringResources>, () -> Unit>>()
        override fun showAlertDialog(
            title: StringResources, messages: List<StringResources>, cancelable: Boolean, ok: StringResources,
            okColor: Int, cancel: StringResources, callbackOk: (() -> Unit)?, callbackCancel: (() -> Unit)?
        ) {
            asked += messages to (callbackOk ?: {})
        }
    }

    private val dialogs = Dialogs()

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        // Installed before any fragment is hosted, so every confirmation the screen asks for lands
        // in dialogs.
        scopes.app.getInstance(GlobalRouter::class.java).dialogRouter = dialogs
    }

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    private fun open(token: String): SettingsSessionsFragment {
        scopes.account(token)
        return host(SettingsSessionsFragment.newInstance())
    }

    private fun SettingsSessionsFragment.rows(): RecyclerView = requireView().findViewById(R.id.rvSessionActive)

    private fun SettingsSessionsFragment.sessions() =
        (viewModel.currentState as? VmState.RenderSessions)?.models?.activeSessions

    @Test
    fun aSessionEndedElsewhereBeforeTheConfirmationReportsAnErrorAndKeepsTheList() {
        // Two sign-ins to the same account give two sessions; the screen is opened with the second
        // token, so the first shows up as the other session.
        scopes.signIn("alice@example.com", "Laptop")
        val phone = scopes.signIn("alice@example.com", "Phone")
        val fragment = open(phone)
        // Two rows means the one other session plus the close row that the mapper appends after
        // other sessions; the current session is not part of this list.
        awaitMain { fragment.rows().adapter!!.itemCount == 2 }
        val errors = mutableListOf<VmState>()
        fragment.viewModel.observeErrorState(fragment.viewLifecycleOwner) { errors += it }

        // Clicking a session only asks for confirmation through Dialogs; the request to end it is
        // not yet sent.
        fragment.rows().row(0).findViewById<View>(R.id.rootItemSession).performClick()
        // The list mixes session items with the close row, so the first entry is cast to reach its
        // sessionId.
        val id = (fragment.sessions()!!.first() as SessionItemUiModel).sessionId
        // The session is ended straight through the API with the second token before the
        // confirmation, as if it had been ended on another device.
        scopes.account(phone).getInstance(AuthorizationControllerV2Api::class.java)
            .resetAuthorization1(ResetAuthorizationRequest(id)).blockingAwait()
        // single() also asserts that exactly one dialog was requested; calling its OK action runs
        // the screen's end-session path against a session that no longer exists.
        dialogs.asked.single().second()

        awaitMain { errors.isNotEmpty() }
        assertTrue(errors.single() is VmState.Error)
        // Still two entries, the session and the close row, because the failed request does not
        // drop the session from the list.
        assertEquals(2, fragment.sessions()!!.size)
    }

    @Test
    fun locationJoinsTheKnownPartsAndTheCloseRowFollowsOnlyOtherSessions() {
        val mapper = SessionUiMapper()
        // Builds a session with a fixed device name and last argument, varying only the three
        // location parts.
        fun session(ip: String?, city: String?, country: String?) = SessionItemDataModel(city, country, "Phone", ip, 1)

        val none = mapper.toUi(SessionsDataModel(session("10.0.0.1", "Oslo", "Norway")))
        // With all parts known, the result reads "ip - city, country"; with no other sessions the
        // active list is empty and has no close row.
        assertEquals("10.0.0.1 - Oslo, Norway", none.currentSession.locationStr)
        assertEquals(emptyList<Any>(), none.activeSessions)

        val some = mapper.toUi(
            SessionsDataModel(
                session(null, null, "Norway"),
                listOf(session("10.0.0.2", "Oslo", null), session("10.0.0.3", null, null))
            )
        )
        // With only the country known, the result is " - Norway": the separator stays even though
        // the ip in front of it is missing.
        assertEquals(" - Norway", some.currentSession.locationStr)
        // A missing country drops ", country", and with neither city nor country the separator
        // goes too, so only the ip is left.
        assertEquals(
            listOf("10.0.0.2 - Oslo", "10.0.0.3"),
            some.activeSessions.filterIsInstance<SessionItemUiModel>().map { it.locationStr })
        // With other sessions present, the close row comes after them as the last entry.
        assertTrue(some.activeSessions.last() is SessionsCloseUiModel)
    }
}
