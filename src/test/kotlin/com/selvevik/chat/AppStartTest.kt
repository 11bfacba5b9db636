package com.selvevik.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.messaging.RemoteMessage
import com.selvevik.chat.Phone.accounts
import com.selvevik.chat.Phone.app
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.launch
import com.selvevik.chat.Phone.launcherIntent
import com.selvevik.chat.Phone.signIn
import com.selvevik.chat.notification.MessagingService
import com.selvevik.db.Db
import com.selvevik.feature.account.create.presentation.AccountCreateFragment
import com.selvevik.feature.splash.presentation.SplashFragment
import com.selvevik.featureauthworkspace.presentation.entrance.WorkspaceEntranceFragment
import com.selvevik.featureauthworkspace.presentation.invitepublic.WorkspaceInviteByPublicLinkFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.shareui.views.input.InputField
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/**
 * The app shell's jobs through MainActivity and the app's own scopes, against the replacement
 * server: the start and its session restore, the profile completion, the invite link, the share
 * sheet, the splash's routing and a push message.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun theFirstStartShowsTheSplashThenTheSignInAndASignedInMemberReachesTheChats() {
        val opened = mutableListOf<String>()
        Phone.hostCallSessions()
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).create()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: android.os.Bundle?) {
                    if (f.id == R.id.main_container) opened += f.javaClass.simpleName
                }
            }, false
        )
        val activity = controller.start().resume().visible().get()

        awaitScreen(activity, WorkspaceEntranceFragment::class.java)
        assertEquals(SplashFragment::class.java.simpleName, opened.first())

        signIn(activity, "alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java)
        assertEquals("Alice", accounts.getCurrentUserAccount()!!.firstName)
    }

    @Test
    fun aMemberWithoutANameCompletesTheProfileAfterTheSignInAndReachesTheChats() {
        Phone.server.addUnnamedMember("dan@example.com")
        val activity = launch().get()
        signIn(activity, "dan@example.com")
        awaitScreen(activity, AccountCreateFragment::class.java)

        activity.findViewById<InputField>(R.id.etFirstName).setText("Dan")
        activity.findViewById<InputField>(R.id.etLastName).setText("Dahl")
        activity.findViewById<AppCompatButton>(R.id.btnCreateProfile).performClick()

        awaitScreen(activity, ChatsFragment::class.java)
        assertEquals("Dan", accounts.getCurrentUserAccount()!!.firstName)
    }

    @Test
    fun aNewStartRestoresTheLastSessionAndOpensTheChats() {
        val first = launch()
        signIn(first.get(), "bob@example.com")
        awaitScreen(first.get(), ChatsFragment::class.java)
        first.pause().stop().destroy()

        Phone.restartProcess()
        assertTrue(KTP.isScopeOpen("ACCOUNT_SCOPE"))
        assertEquals("bob@example.com", accounts.getCurrentUserAccount()!!.email)

        val activity = launch().get()
        awaitScreen(activity, ChatsFragment::class.java)
    }

    @Test
    fun anInviteLinkOpensTheInviteOfItsWorkspace() {
        val signedIn = launch()
        signIn(signedIn.get(), "alice@example.com")
        awaitScreen(signedIn.get(), ChatsFragment::class.java)
        val link = accounts.getCurrentUserAccount()!!.workspaceInviteLink!!

        signedIn.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))

        awaitScreen(signedIn.get(), WorkspaceInviteByPublicLinkFragment::class.java)
    }

    @Test
    fun aPushedMessageIsShownAsANotification() {
        val controller = launch()
        signIn(controller.get(), "alice@example.com")
        awaitScreen(controller.get(), ChatsFragment::class.java)
        val me = accounts.getCurrentUserAccount()!!
        val db = KTP.openScope("ACCOUNT_SCOPE").getInstance(Db::class.java)
        awaitMain { db.groupDao.getAllFlowable().blockingFirst().any { it.name == "General" } }
        val general = db.groupDao.getAllFlowable().blockingFirst().first { it.name == "General" }.id
        controller.pause().stop()

        Phone.service(MessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("selvevik@fcm.googleapis.com").setData(
                mapOf(
                    "type" to "message",
                    "groupId" to general.toString(),
                    "messageId" to "900",
                    "messagePosition" to "900",
                    "messageText" to "Lunch?",
                    "title" to "Bob",
                    "senderId" to (me.id + 1000).toString(),
                    "receiverId" to me.id.toString(),
                    "workspaceId" to me.spaceId.toString(),
                    "timestamp" to "1"
                )
            ).build()
        )

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        awaitMain { shadowOf(manager).activeNotifications.any { it.id == general.toInt() } }
    }

    companion object {
        // Runs before Robolectric creates App, whose onCreate already reads the server setting.
        @BeforeClass
        @JvmStatic
        fun startServer() = Phone.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = Phone.stopServer()
    }
}
