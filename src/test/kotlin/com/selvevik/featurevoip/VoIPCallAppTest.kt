package com.selvevik.featurevoip

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.accounts
import com.selvevik.chat.Phone.app
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.launch
import com.selvevik.chat.Phone.server
import com.selvevik.chat.Phone.signIn
import com.selvevik.chat.Phone.tapRow
import com.selvevik.chat.notification.MessagingService
import com.selvevik.db.Db
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featurechats.presentation.model.ChatClickModel
import com.selvevik.featurevoip.presentation.container.VoIPContainerActivity
import com.selvevik.featurevoip.presentation.group.join.VoIPGroupJoinActiveCallFragment
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPP2PCallReceiver
import com.selvevik.featurevoip.presentation.p2p.notification.VoIPP2PNotificationActiveCallFragment
import com.selvevik.featurevoip.service.VoIPP2PIncomingCallNotificationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/**
 * Calls that reach the signed-in app from outside, through its own scopes against the replacement
 * server: a call pushed while the app is closed, and a group call another member started.
 */
@RunWith(RobolectricTestRunner::class)
class VoIPCallAppTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    private val db get() = KTP.openScope("ACCOUNT_SCOPE").getInstance(Db::class.java)

    private val me get() = accounts.getCurrentUserAccount()!!.id

    /** Alice signs in and reaches her chats (the members are loaded), then the process ends. */
    private fun aliceSignedInAndClosed() {
        val first = launch()
        signIn(first.get(), "alice@example.com")
        awaitScreen(first.get(), ChatsFragment::class.java)
        awaitMain { db.userDao.getAllSingle().blockingGet().any { it.firstName == "Bob" } }
        first.pause().stop().destroy()
        Phone.restartProcess()
    }

    /** Bob calls Alice; the push reaches her phone while no screen of the app runs, and it rings. */
    private fun pushedCallFromBob(): Pair<Long, Notification> {
        val chat = server.p2pChat("bob@example.com", "alice@example.com")
        aliceSignedInAndClosed()
        val activities = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activities).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            pkgList = arrayOf(app.packageName)
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        val callId = server.startCall("bob@example.com", chat)

        Phone.service(MessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("selvevik@fcm.googleapis.com").setData(server.callPush(callId)).build()
        )

        val ringing = awaitStarted { next(VoIPP2PIncomingCallNotificationService::class.java) { shadowOf(app).nextStartedService } }
        val service = Phone.service(VoIPP2PIncomingCallNotificationService::class.java, ringing)
        service.onStartCommand(ringing, 0, 1)
        return callId to shadowOf(service).lastForegroundNotification
    }

    private fun next(type: Class<*>, started: () -> Intent?): Intent? =
        generateSequence(started).firstOrNull { it.component?.className == type.name }

    private fun awaitStarted(next: () -> Intent?): Intent {
        var started: Intent? = null
        awaitMain {
            started = next()
            started != null
        }
        return started!!
    }

    /** The phone's part of a notification action: its broadcast reaches the app's receiver. */
    private fun press(action: Notification.Action) =
        NotificationVoIPP2PCallReceiver().onReceive(app, shadowOf(action.actionIntent).savedIntent)

    @Test
    fun aCallPushedWhileTheAppIsClosedRingsAndAnsweringJoinsTheCall() {
        val (callId, notification) = pushedCallFromBob()
        assertEquals("Bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Decline", "Answer"), notification.actions.map { it.title.toString() })

        press(notification.actions[1])

        val started = awaitStarted { next(VoIPContainerActivity::class.java) { shadowOf(app).nextStartedActivity } }
        val call = Robolectric.buildActivity(VoIPContainerActivity::class.java, started).setup().get()
        awaitMain { call.supportFragmentManager.findFragmentById(call.containerId) is VoIPP2PNotificationActiveCallFragment }
        awaitMain { server.inCall(callId) == listOf(me) }
    }

    @Test
    fun decliningAPushedCallEndsItOnTheServer() {
        val (callId, notification) = pushedCallFromBob()

        press(notification.actions[0])

        awaitMain { server.callEnded(callId) }
        assertTrue(server.inCall(callId).isEmpty())
    }

    /** A tap on the chat's row in the chats list, laid out at a phone's size. */
    private fun openChat(activity: FragmentActivity, chatId: Long) {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row = list.children.firstOrNull { (it.tag as? ChatClickModel)?.chatId == chatId }
            row != null
        }
        tapRow(list, row!!)
    }

    @Test
    fun aMemberJoinsTheGroupCallAnotherStartedFromTheChatsActiveCallBar() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        aliceSignedInAndClosed()
        val main = launch()
        val activity = main.get()
        awaitScreen(activity, ChatsFragment::class.java)
        var general = 0L
        awaitMain { db.groupDao.getAllFlowable().blockingFirst().firstOrNull { it.name == "General" }?.also { general = it.id } != null }

        awaitMain { server.online("alice@example.com") }
        val callId = server.startCall("bob@example.com", general)
        openChat(activity, general)
        val chat = awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { chat.view?.findViewById<View>(R.id.tvVoIPActiveCall)?.isShown == true }
        chat.requireView().findViewById<View>(R.id.tvVoIPActiveCall).performClick()

        val started = awaitStarted { next(VoIPContainerActivity::class.java) { shadowOf(app).nextStartedActivity } }
        main.pause()
        val call = Robolectric.buildActivity(VoIPContainerActivity::class.java, started).setup().get()
        awaitMain { call.supportFragmentManager.findFragmentById(call.containerId) is VoIPGroupJoinActiveCallFragment }
        awaitMain {
            Phone.runStartedCallSessions()
            server.inCall(callId) == listOf(me)
        }
    }
}
