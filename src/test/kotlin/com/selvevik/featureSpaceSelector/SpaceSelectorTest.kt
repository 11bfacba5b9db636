/*
 * Checks the bottom sheet's workspace selector view model: it lists the signed-in workspaces,
 * switches to another, ignores a pick of the current one and logs out of the current one. setUp
 * installs database and notification modules on the app scope, signs in two accounts through
 * SignInScopes, and clears the screens that sign-in opened. It then builds the view model in a
 * sub-scope under the activity scope. Observed collects every state the view model emits. Tests
 * read the newest RenderSpaces and then check app.opened, app.sessions and the accounts store.
 */
package com.selvevik.featureSpaceSelector

import android.app.Application
import com.selvevik.core.di.DI
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.featureDataAccounts.AccountsDataModule
import com.selvevik.featureNotificationMessage.NotificationMessageModule
import com.selvevik.featureSpaceSelector.presentation.SpaceSelectorViewModel
import com.selvevik.featureSpaceSelector.presentation.VmAction
import com.selvevik.featureSpaceSelector.presentation.VmState
import com.selvevik.featureauthworkspace.Observed
import com.selvevik.featureauthworkspace.SignInScopes
import com.selvevik.featureauthworkspace.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpaceSelectorTest {

    private lateinit var app: SignInScopes
    private lateinit var selector: SpaceSelectorViewModel
    private lateinit var observed: Observed<VmState>

    @Before
    fun setUp() {
        app = SignInScopes()
        KTP.openScope(DI.APP_SCOPE).installModules(
            dbFactoryModule,
            DbModule(""),
            NotificationMessageModule(RuntimeEnvironment.getApplication(), android.R.drawable.ic_dialog_info)
        )
        app.signIn("alice@example.com")
        app.signIn("bob@example.com")
        // Sign-in itself records opened screens; clearing them means only screens opened by the
        // selector count in the assertions.
        app.opened.clear()

        // The scope the bottom sheet opens under the activity's scope
        selector = KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE, DI.ACTIVITY_SCOPE)
            .openSubScope("space_selector_view_model_scope")
            .installModules(AccountsDataModule(), SpaceSelectorModule())
            .getInstance(SpaceSelectorViewModel::class.java)
        observed = Observed(selector)
        selector.forward(VmAction.LoadSpaces)
        // LoadSpaces must produce at least one state before any test reads shown().
        awaitMain { observed.states.isNotEmpty() }
    }

    @After
    fun tearDown() = app.close()

    /**
     * last() throws if nothing was emitted, and the cast throws if the newest state is not
     * RenderSpaces.
     */
    private fun shown() = observed.states.last() as VmState.RenderSpaces

    @Test
    fun theSignedInWorkspacesAreListedAndAnotherCanBeMadeCurrent() {
        val spaces = shown().accounts
        // Three entries are the two signed-in workspaces plus the add option, which always comes
        // last.
        assertEquals(3, spaces.size)
        assertTrue(spaces.last().isOptionAdd)
        assertEquals(listOf("Selvevik", "Selvevik"), spaces.dropLast(1).map { it.spaceName })
        // The account signed in last is the current one, and the selector must mark that same
        // account as selected.
        val bob = app.accounts.getCurrentUserAccount()!!
        assertEquals(bob.id, shown().selectedSpace!!.id)

        // Picks the only entry that is neither the add option nor the current account.
        val alice = spaces.first { !it.isOptionAdd && it.id != bob.id }
        selector.forward(VmAction.SetCurrentSpace(alice.id, alice.selected))
        awaitMain { app.opened.isNotEmpty() }

        // Switching opens the splash screen exactly once, and it makes the picked account both the
        // current account and the newest session.
        assertEquals(listOf("splash"), app.opened)
        assertEquals(alice.id, app.accounts.getCurrentUserAccount()!!.id)
        assertEquals(alice.id, app.sessions.last()!!.id)
    }

    @Test
    fun pickingTheCurrentWorkspaceSwitchesNothing() {
        val current = shown().selectedSpace!!
        val sessions = app.sessions.size

        selector.forward(VmAction.SetCurrentSpace(current.id, current.selected))
        // The condition is true at once, so this waits for no outcome; the checks below rely on no
        // switch having happened by then.
        awaitMain { true }

        assertTrue(app.opened.isEmpty())
        assertEquals(sessions, app.sessions.size)
        assertEquals(current.id, app.accounts.getCurrentUserAccount()!!.id)
    }

    @Test
    fun loggingOutOfTheCurrentWorkspaceLeavesTheOtherOne() {
        val current = shown().selectedSpace!!
        val other = shown().accounts.first { !it.isOptionAdd && it.id != current.id }

        selector.forward(VmAction.LogoutFromCurSpace)
        awaitMain { app.opened.isNotEmpty() }

        assertEquals(listOf("splash"), app.opened)
        // After logout only the other account is left in the store, and it becomes current.
        assertEquals(listOf(other.id), app.accounts.getUserAccounts().map { it.id })
        assertEquals(other.id, app.accounts.getCurrentUserAccount()!!.id)
    }
}
