/*
 * Each test first has Alice sign in, waits until Bob and her call limit are stored, and ends the
 * process, so that every call starts from a cold app. The test plays Android's part by hand. It
 * hands a push to MessagingService, pulls started intents from the shadow application and builds
 * them into services or activities, replays notification actions into the receiver, and sets the
 * task list so the app sees which activity is on top. Waits call Phone.runStartedCallSessions, so
 * that call sessions started in the meantime make progress. The StubServer reports who is in a
 * call and whether it has ended.
 */
package com.selvevik.featurevoip

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.selvevik.chat.MainActivity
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
import com.selvevik.featureratecallquality.presentation.RateCallQualityFragment
import com.selvevik.featurevoip.presentation.container.VoIPContainerActivity
import com.selvevik.featurevoip.presentation.group.join.VoIPGroupJoinActiveCallFragment
import com.selvevik.featurevoip.presentation.group.start.VoIPGroupStartCallFragment
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPP2PCallReceiver
import com.selvevik.featurevoip.presentation.p2p.notification.VoIPP2PNotificationActiveCallFragment
import com.selvevik.featurevoip.service.VoIPP2PIncomingCallNotificationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAppTask
import toothpick.ktp.KTP

/**
 * Calls through the signed-in app's own scopes against the replacement server: a call pushed while
 * the app is closed, a call from a chat, and group calls that another member or this one started.
 */
@RunWith(RobolectricTestRunner::class)
class VoIPCallAppTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    /**
     * Looked up on every read, so it uses whatever account scope exists at that moment, including
     * after Phone.restartProcess.
     */
    private val db get() = KTP.openScope("ACCOUNT_SCOPE").getInstance(Db::class.java)

    /**
     * The !! throws if no account is current, so this is read only after sign-in.
     */
    private val me get() = accounts.getCurrentUserAccount()!!.id

    private val activities get() = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /** Alice signs in and reaches her chats (the members and the call limit are loaded), then the process ends. */
    private fun aliceSignedInAndClosed() {
        val first = launch()
        signIn(first.get(), "alice@example.com")
        awaitScreen(first.get(), ChatsFragment::class.java)
        // Waits until Bob is among the locally stored users, so later chats and call screens have
        // his name.
        awaitMain { db.userDao.getAllSingle().blockingGet().any { it.firstName == "Bob" } }
        // a chat reads the call limit once when it opens; the limit comes with the event stream
        awaitMain { accounts.getCurrentUserAccount()?.maxVoiceCallParticipants != null }
        // The first activity is torn down before the process restarts, so the tests launch into a
        // cold app.
        first.pause().stop().destroy()
        Phone.restartProcess()
    }

    /** Bob calls Alice; the push reaches her phone while no screen of the app runs, and it rings. */
    private fun pushedCallFromBob(): Pair<Long, Notification> {
        // The chat is created on the server before Alice signs in, so it is already there when she
        // loads her data.
        val chat = server.p2pChat("bob@example.com", "alice@example.com")
        aliceSignedInAndClosed()
        // The app's only process is reported as cached.
        shadowOf(activities).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            pkgList = arrayOf(app.packageName)
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        val callId = server.startCall("bob@example.com", chat)

        // The push goes straight to MessagingService, with the data the server builds for this
        // call id.
        Phone.service(MessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("selvevik@fcm.googleapis.com").setData(server.callPush(callId)).build()
        )

        // Waits until a started intent for the incoming-call notification service turns up,
        // discarding any other started services that come before it.
        val ringing = awaitStarted { next(VoIPP2PIncomingCallNotificationService::class.java) { shadowOf(app).nextStartedService } }
        val service = Phone.service(VoIPP2PIncomingCallNotificationService::class.java, ringing)
        // Nothing else runs onStartCommand here, so it is called by hand, and the foreground
        // notification it posts is what the test reads.
        service.onStartCommand(ringing, 0, 1)
        return callId to shadowOf(service).lastForegroundNotification
    }

    /**
     * Draws started intents one at a time until it finds one whose component class is the given
     * type. The ones before it are consumed, and generateSequence stops at the first null.
     */
    private fun next(type: Class<*>, started: () -> Intent?): Intent? =
        generateSequence(started).firstOrNull { it.component?.className == type.name }

    /**
     * Calls next on every try of the wait until it returns an intent, then returns that intent.
     */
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
    fun aCallPushedWhileTheAppIsClosedRingsIsJoinedWhenAnsweredAndEndsWhenTheCallerHangsUp() {
        val (callId, notification) = pushedCallFromBob()
        assertEquals("Bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Action 0 is Decline and action 1 is Answer, and the tests below press them by index.
        assertEquals(listOf("Decline", "Answer"), notification.actions.map { it.title.toString() })

        press(notification.actions[1])

        // Answering must start the call container, which is built from the started intent so that
        // it gets that intent's extras.
        val started = awaitStarted { next(VoIPContainerActivity::class.java) { shadowOf(app).nextStartedActivity } }
        val call = Robolectric.buildActivity(VoIPContainerActivity::class.java, started).setup().get()
        awaitMain { call.supportFragmentManager.findFragmentById(call.containerId) is VoIPP2PNotificationActiveCallFragment }
        // Waits until the server lists only Alice's account in the call.
        awaitMain { server.inCall(callId) == listOf(me) }

        // When Bob hangs up, the call screen must move on to the rating screen.
        server.hangUp("bob@example.com", callId)
        awaitMain { call.supportFragmentManager.findFragmentById(call.containerId) is RateCallQualityFragment }
    }

    @Test
    fun decliningAPushedCallEndsItOnTheServer() {
        val (callId, notification) = pushedCallFromBob()

        // Index 0 is the Decline action.
        press(notification.actions[0])

        awaitMain { server.callEnded(callId) }
        assertTrue(server.inCall(callId).isEmpty())
    }

    /** A tap on the chat's row in the chats list, laid out at a phone's size. */
    private fun openChat(activity: FragmentActivity, chatId: Long) {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        awaitMain {
            // The list is measured and laid out at 1080 by 1920 on every try, so rows are bound
            // for items that arrived since the last try, because a RecyclerView has no child views
            // until it is laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Rows are matched by the ChatClickModel in their tag, not by their position.
            row = list.children.firstOrNull { (it.tag as? ChatClickModel)?.chatId == chatId }
            row != null
        }
        tapRow(list, row!!)
    }

    /** The phone's list of the app's tasks, with this activity on top. */
    private fun onTop(activity: Activity) = shadowOf(activities).setAppTasks(listOf(ShadowAppTask.newInstance().also {
        // Sets a single task whose top activity is the given one, and it is called again each time
        // the top screen changes.
        shadowOf(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = activity.componentName })
    }))

    /** The call screen that the app opened over its main screen. */
    private fun callScreen(main: ActivityController<MainActivity>): ActivityController<VoIPContainerActivity> {
        val started = awaitStarted { next(VoIPContainerActivity::class.java) { shadowOf(app).nextStartedActivity } }
        // Main is paused before the call screen is set up and put on top, as the phone would do.
        main.pause()
        return Robolectric.buildActivity(VoIPContainerActivity::class.java, started).setup().also { onTop(it.get()) }
    }

    /** The phone's part once the app finishes its call screen: it goes, and the main screen comes back. */
    private fun awaitClosed(screen: ActivityController<VoIPContainerActivity>, main: ActivityController<MainActivity>) {
        awaitMain {
            // Started call sessions get to run on each try, and the wait ends only when the app is
            // finishing the screen.
            Phone.runStartedCallSessions()
            screen.get().isFinishing
        }
        // After that the phone's side follows: the call screen is destroyed, main becomes the top
        // task, and main resumes.
        screen.pause().stop().destroy()
        onTop(main.get())
        main.resume()
    }

    private fun toolbar(activity: FragmentActivity): Toolbar =
        awaitScreen(activity, ChatInfoFragment::class.java).requireView().findViewById(R.id.toolbar)

    /** The chat's toolbar offers [id]: a call, or the end of one. */
    private fun awaitOffer(activity: FragmentActivity, id: Int) = awaitMain { toolbar(activity).menu.findItem(id) != null }

    private fun choose(activity: FragmentActivity, id: Int) {
        awaitOffer(activity, id)
        // performIdentifierAction runs the menu item as a tap would.
        toolbar(activity).menu.performIdentifierAction(id, 0)
    }

    /** Alice calls from the chat; the call once the call server has her device in it. */
    private fun callFromChat(main: ActivityController<MainActivity>): Pair<Long, ActivityController<VoIPContainerActivity>> {
        choose(main.get(), R.id.menuVoIPCall)
        val screen = callScreen(main)
        var callId = 0L
        // Waits until exactly one P2P call is stored and the server lists only Alice in it, and
        // callId keeps the id from the last try.
        awaitMain {
            Phone.runStartedCallSessions()
            val stored = db.voIPP2PCallDao.subscribeToGetVoIPP2PCalls().blockingFirst().singleOrNull()
            stored != null && server.inCall(stored.callId.also { callId = it }) == listOf(me)
        }
        return callId to screen
    }

    @Test
    fun aCallFromTheChatIsHungUpAndTheChatCallsAgainUntilTheRingTimesOut() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val chat = server.p2pChat("alice@example.com", "bob@example.com")
        aliceSignedInAndClosed()
        val main = launch()
        awaitScreen(main.get(), ChatsFragment::class.java)
        openChat(main.get(), chat)
        val (first, screen) = callFromChat(main)
        // The time of the first call's join, from which both later waits count.
        val joined = System.currentTimeMillis()
        val view = screen.get().window.decorView
        assertEquals("Bob Berg", view.findViewById<TextView>(R.id.tvVoIPCallUserName).text.toString())
        awaitOffer(main.get(), R.id.menuCloseVoIPP2PActiveCall)
        // Tapping the mic must show the muted icon, and sessions are run while waiting for it.
        view.findViewById<View>(R.id.ivMic).performClick()
        awaitMain {
            Phone.runStartedCallSessions()
            view.findViewById<View>(R.id.ivVoIPCallFromMute).isShown
        }

        view.findViewById<View>(R.id.ivEndCall).performClick()
        awaitClosed(screen, main)
        // Closing the screen with the end-call button must have ended the first call on the
        // server.
        assertTrue(server.callEnded(first))
        // The second call starts more than 4 s after the first join.
        awaitMain { System.currentTimeMillis() > joined + 4_000 }
        val (second, again) = callFromChat(main)

        // The first call's ring timeout (21 s from its join) is gone; the second call's own ends it.
        awaitMain { System.currentTimeMillis() > joined + 22_500 }
        // At 22.5 s after the first join the second call must still be live, and only then is its
        // screen awaited to close, after which the call has ended.
        assertFalse(server.callEnded(second))
        awaitClosed(again, main)
        assertTrue(server.callEnded(second))
        // With no call running, the toolbar offers a call again.
        awaitOffer(main.get(), R.id.menuVoIPCall)
    }

    /**
     * Once the call's participants reach the group call screen (Alice speaks), it lists her once and
     * counts her; she leaves, and the call server, the chat's active-call bar and the call's
     * notification let her go.
     */
    private fun leaveAlone(screen: ActivityController<VoIPContainerActivity>, main: ActivityController<MainActivity>, callId: Long) {
        val view = screen.get().window.decorView
        val rows = view.findViewById<RecyclerView>(R.id.rvVoIPParticipants)
        // The participant list is laid out on every try, as in openChat, until some row's
        // vActiveBackground has a background.
        awaitMain {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.children.any { it.findViewById<View>(R.id.vActiveBackground).background != null }
        }
        // Alice must be counted once and listed once, under the name the server holds for her.
        assertEquals("Joined: 1", view.findViewById<TextView>(R.id.tvVoIPParticipantsCount).text.toString())
        assertEquals(listOf("Alice Andersen"), rows.children.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }.toList())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The call's notification is looked up with the call id converted to Int.
        awaitMain { notifications.getNotification(callId.toInt()) != null }

        view.findViewById<View>(R.id.ivGroupLeftCall).performClick()
        awaitClosed(screen, main)
        // The wait also needs the bar view to exist, because a missing view gives null, which is
        // not false.
        awaitMain { main.get().findViewById<View>(R.id.tvVoIPActiveCall)?.isShown == false }
        // After the screen closes, the server must list no one in the call, and the notification
        // for this call id must be gone.
        assertTrue(server.inCall(callId).isEmpty())
        assertNull(notifications.getNotification(callId.toInt()))
    }

    @Test
    fun aMemberJoinsTheGroupCallAnotherStartedFromTheChatsActiveCallBarLeavesItAndStartsHerOwn() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        aliceSignedInAndClosed()
        val main = launch()
        val activity = main.get()
        awaitScreen(activity, ChatsFragment::class.java)
        var general = 0L
        // Waits until the General group is stored locally and keeps its id.
        awaitMain { db.groupDao.getAllFlowable().blockingFirst().firstOrNull { it.name == "General" }?.also { general = it.id } != null }

        // Bob starts his call only after the server reports Alice online.
        awaitMain { server.online("alice@example.com") }
        val callId = server.startCall("bob@example.com", general)
        openChat(activity, general)
        val chat = awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { chat.view?.findViewById<View>(R.id.tvVoIPActiveCall)?.isShown == true }
        // The tap on the chat's active-call bar is what opens the call screen.
        chat.requireView().findViewById<View>(R.id.tvVoIPActiveCall).performClick()

        val call = callScreen(main)
        // Joining from the bar must show the join-active-call screen.
        awaitMain { call.get().supportFragmentManager.findFragmentById(call.get().containerId) is VoIPGroupJoinActiveCallFragment }
        awaitMain {
            Phone.runStartedCallSessions()
            // Waits until the server lists only Alice in Bob's call.
            server.inCall(callId) == listOf(me)
        }
        leaveAlone(call, main, callId)

        // Once she has left, Alice starts her own call in the same chat from its toolbar, which
        // must open the start-call screen.
        choose(activity, R.id.menuVoIPCall)
        val own = callScreen(main)
        awaitMain { own.get().supportFragmentManager.findFragmentById(own.get().containerId) is VoIPGroupStartCallFragment }
        var ownId = 0L
        awaitMain {
            Phone.runStartedCallSessions()
            // Waits until exactly one group call is stored and the server lists only Alice in it,
            // and ownId keeps its id.
            val stored = db.voIPGroupCallDao.subscribeToGetVoIPGroupCall().blockingFirst().singleOrNull()
            stored != null && server.inCall(stored.callId.also { ownId = it }) == listOf(me)
        }
        leaveAlone(own, main, ownId)
    }
}
