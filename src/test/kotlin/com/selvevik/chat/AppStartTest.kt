/*
 * End-to-end tests that start MainActivity through the Phone helpers against the stub server. Each
 * test launches the activity, signs in with the code the server issued, and waits with awaitScreen
 * or awaitMain for the fragment in the main container. Results are checked through the current
 * account in AccountsStore. tearDown runs Phone.close after every test, so activities, services
 * and JVM-wide Toothpick, Rx and Timber state left by one test do not carry over into the next.
 */
package com.selvevik.chat

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selvevik.chat.Phone.accounts
import com.selvevik.chat.Phone.app
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.launch
import com.selvevik.chat.Phone.launcherIntent
import com.selvevik.chat.Phone.screenOf
import com.selvevik.chat.Phone.signIn
import com.selvevik.feature.account.create.presentation.AccountCreateFragment
import com.selvevik.feature.splash.presentation.SplashFragment
import com.selvevik.featureauthworkspace.presentation.code.WorkspaceCodeFragment
import com.selvevik.featureauthworkspace.presentation.entrance.WorkspaceEntranceFragment
import com.selvevik.featureauthworkspace.presentation.invitepublic.WorkspaceInviteByPublicLinkFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.shareui.views.input.InputField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import toothpick.ktp.KTP

/**
 * The app shell's jobs through MainActivity and the app's own scopes, against the replacement
 * server: the start and its session restore, the profile completion, the invite link and the
 * splash's routing.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : PhoneTest() {

    /**
     * Runs after every test whatever its outcome. Phone.close ends leftover activities and
     * services and resets Toothpick, Rx plugins and Timber.
     */
    @After
    fun tearDown() = Phone.close()

    @Test
    fun theFirstStartShowsTheSplashThenTheSignInAndASignedInMemberReachesTheChats() {
        val opened = mutableListOf<String>()
        // Call sessions must be hosted before the activity is built. This test builds the activity
        // itself instead of through launch, which would host them.
        Phone.hostCallSessions()
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).create()
        // The callbacks are registered after create but before start. Passing false means
        // fragments nested in other fragments are not reported.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: android.os.Bundle?) {
                    // Only fragments placed in the main container are recorded, in the order they
                    // are created.
                    if (f.id == R.id.main_container) opened += f.javaClass.simpleName
                }
            }, false
        )
        val activity = controller.start().resume().visible().get()

        awaitScreen(activity, WorkspaceEntranceFragment::class.java)
        // The first screen created in the container must be the splash, even though the entrance
        // is where it leads.
        assertEquals(SplashFragment::class.java.simpleName, opened.first())

        signIn(activity, "alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java)
        // The current account is set only once signIn returns, and the test expects the stub
        // server's member for this email to have the first name Alice.
        assertEquals("Alice", accounts.getCurrentUserAccount()!!.firstName)
    }

    @Test
    fun aMemberWithoutANameCompletesTheProfileAfterTheSignInAndReachesTheChats() {
        // A member added without a name is expected to be routed to profile creation after sign-in
        // instead of to the chats.
        Phone.server.addUnnamedMember("dan@example.com")
        val activity = launch().get()
        signIn(activity, "dan@example.com")
        awaitScreen(activity, AccountCreateFragment::class.java)
        val create = activity.findViewById<AppCompatButton>(R.id.btnCreateProfile)
        // The create button is disabled while the name fields are empty and is expected to be
        // enabled once both are set.
        assertFalse(create.isEnabled)

        activity.findViewById<InputField>(R.id.etFirstName).setText("Dan")
        activity.findViewById<InputField>(R.id.etLastName).setText("Dahl")
        assertTrue(create.isEnabled)
        create.performClick()

        // After profile creation the app must reach the chats, and the account must carry the
        // first name just entered.
        awaitScreen(activity, ChatsFragment::class.java)
        assertEquals("Dan", accounts.getCurrentUserAccount()!!.firstName)
    }

    @Test
    fun aNewStartRestoresTheLastSessionAndOpensTheChats() {
        val first = launch()
        signIn(first.get(), "bob@example.com")
        awaitScreen(first.get(), ChatsFragment::class.java)
        // The email is stored once the workspace's members are imported, after the sign-in.
        Phone.awaitMain { accounts.getCurrentUserAccount()!!.email == "bob@example.com" }
        // The first activity goes through its whole lifecycle before the restart, so no part of it
        // runs against the new scopes.
        first.pause().stop().destroy()

        // restartProcess resets Toothpick and runs App.onCreate again. The account scope must then
        // be reopened by App from the stored session alone.
        Phone.restartProcess()
        assertTrue(KTP.isScopeOpen("ACCOUNT_SCOPE"))
        assertEquals("bob@example.com", accounts.getCurrentUserAccount()!!.email)

        // The second launch must reach the chats without any sign-in.
        val activity = launch().get()
        awaitScreen(activity, ChatsFragment::class.java)
    }

    @Test
    fun anInviteLinkOpensTheInviteOfItsWorkspace() {
        val signedIn = launch()
        signIn(signedIn.get(), "alice@example.com")
        awaitScreen(signedIn.get(), ChatsFragment::class.java)
        // The invite link of the current account's workspace. The !! fails the test if the sign-in
        // left it unset.
        val link = accounts.getCurrentUserAccount()!!.workspaceInviteLink!!

        // The link is delivered as a new intent to the running activity, the way a link reaches an
        // app that is already on screen.
        signedIn.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))

        awaitScreen(signedIn.get(), WorkspaceInviteByPublicLinkFragment::class.java)
    }

    @Test
    fun aRotationAfterAnInviteLinkKeepsTheScreenTheInviteLedTo() {
        // Here the link comes straight from the server's workspace record, because no one is
        // signed in yet.
        val link = Phone.server.workspace("alice@example.com")["inviteLink"]!!
        // The app is started by the link intent itself, not by the launcher.
        val controller = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))
        awaitScreen(controller.get(), WorkspaceInviteByPublicLinkFragment::class.java)
        // The email field must be shown before text is set. After that the send button must become
        // enabled before it can be clicked.
        Phone.awaitMain { controller.get().findViewById<InputField>(R.id.ifEmail)?.isShown == true }
        controller.get().findViewById<InputField>(R.id.ifEmail).setText("erin@example.com")
        Phone.awaitMain { controller.get().findViewById<AppCompatButton>(R.id.btnSendCode).isEnabled }
        controller.get().findViewById<AppCompatButton>(R.id.btnSendCode).performClick()
        awaitScreen(controller.get(), WorkspaceCodeFragment::class.java)

        // recreate destroys and rebuilds the activity, as a configuration change does. The new
        // instance must restore the code screen rather than route from the invite again.
        val rotated = controller.recreate().get()

        // A restored fragment may attach only after the main looper runs, so the test waits for
        // any screen before checking its type.
        Phone.awaitMain { screenOf(rotated) != null }
        assertEquals(WorkspaceCodeFragment::class.java, screenOf(rotated)!!.javaClass)
    }
}
