/*
 * Shared harness for the app tests. startServer clears what earlier tests left, then starts the
 * StubServer and sets the system property; launch and signIn drive MainActivity through its
 * screens. The row, tap and menu helpers find views by polling awaitMain, which idles the main
 * looper between checks. restartProcess rebuilds App over the kept stores. close tears down
 * activities, services, background threads and JVM-wide Toothpick, Rx and Timber state. A test is
 * expected to call startServer first, close after its work, and stopServer last.
 */
package com.selvevik.chat

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureChatParticipants.presentation.ChatParticipantsFragment
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.views.input.InputField
import com.selvevik.stubserver.StubServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber
import toothpick.Toothpick
import toothpick.configuration.Configuration
import toothpick.ktp.KTP
import java.time.Duration

/**
 * The app as a phone runs it: the manifest's App, MainActivity started by intents as the launcher,
 * a link or a share sheet starts it, and the replacement server behind it (system property
 * selvevik.server, set before Robolectric creates App).
 */
object Phone {

    /**
     * Set by startServer; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var server: StubServer

    /**
     * Earlier activities are forgotten and background work is settled before Toothpick.reset, so
     * nothing left from an earlier test reopens scopes after the reset. The keystore is installed
     * before any App or account store can use it.
     */
    fun startServer() {
        forgetEarlierActivities()
        settleBackgroundWork()
        Toothpick.reset()
        InMemoryAndroidKeyStore.install()
        server = StubServer(0).apply { start() }
        System.setProperty("selvevik.server", server.baseUrl)
    }

    /**
     * The property is cleared too, so no later App start reads the URL of a stopped server.
     */
    fun stopServer() {
        server.stop()
        System.clearProperty("selvevik.server")
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Looked up on each read, so it follows the APP_SCOPE that restartProcess resets and App opens
     * again.
     */
    val accounts: AccountsStore get() = KTP.openScope("APP_SCOPE").getInstance(AccountsStore::class.java)

    /**
     * The !! fails if the package declares no launcher activity.
     */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * Call sessions are hosted again for every launch. setup() takes the activity through create,
     * start, resume and visible before returning.
     */
    fun launch(intent: Intent = launcherIntent()): ActivityController<MainActivity> {
        hostCallSessions()
        // FileProvider keeps the roots it read under the data folder of the test that first used it.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * Every service made through service(). endLeftovers destroys them and empties the list.
     */
    private val services = mutableListOf<ServiceController<*>>()

    /** A service of the app as the phone creates it; [close] destroys it. */
    fun <T : Service> service(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildService(type, intent).create().also { services += it }.get()

    /**
     * The phone's part of bindService: the call session services that the chats bind to are
     * created and give their binders (Robolectric otherwise connects with no binder).
     */
    fun hostCallSessions() {
        // Cleared first so the map holds only the sessions created by this call. Each call also
        // adds two more entries to the services list.
        callSessions.clear()
        for (type in listOf(VoIPP2PCallSessionService::class.java, VoIPGroupCallSessionService::class.java)) {
            val intent = Intent(app, type)
            val session = service(type, intent)
            callSessions[type.name] = session
            val binder = session.onBind(intent)
            // Robolectric's bindService for this intent then connects to this component and hands
            // over the session's own binder.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), binder)
        }
    }

    /**
     * Keyed by service class name, which is what a started intent's component carries.
     */
    private val callSessions = mutableMapOf<String, Service>()

    /** The phone's part of startService for the hosted call sessions: each intent started since reaches its session. */
    fun runStartedCallSessions() {
        // Drains Robolectric's queue of started services in order and returns once it is empty.
        // Intents for services not hosted here are taken off the queue and dropped. Every hosted
        // session gets flags 0 and startId 1.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            callSessions[intent.component?.className]?.onStartCommand(intent, 0, 1)
        }
    }

    /** The screen in the main container once [done] holds for it. */
    fun <T : Fragment> awaitScreen(activity: FragmentActivity, type: Class<T>): T {
        // awaitMain throws "timed out" after 30 s if the container never holds a fragment of this
        // type.
        awaitMain { type.isInstance(screenOf(activity)) }
        return type.cast(screenOf(activity))
    }

    /**
     * Null while the main container holds no fragment.
     */
    fun screenOf(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_container)

    /** A member of the seeded workspace signs in through the entrance, code and workspace screens. */
    fun signIn(activity: FragmentActivity, email: String) {
        awaitView(activity, R.id.ifEmail)
        activity.findViewById<InputField>(R.id.ifEmail).setText(email)
        activity.findViewById<AppCompatButton>(R.id.btnSendCode).performClick()
        awaitView(activity, R.id.etConfirmationCode)
        // lastCode depends on the send-code request having reached the server, which the wait for
        // the code field covers.
        activity.findViewById<InputField>(R.id.etConfirmationCode).setText(server.lastCode(email))
        activity.findViewById<AppCompatButton>(R.id.btnSignIn).performClick()
        awaitView(activity, R.id.rvWorkspaces)
        // The same button id is used on the workspace screen, and it may still be disabled when
        // the list first shows, so the click waits for it.
        awaitMain { activity.findViewById<AppCompatButton>(R.id.btnSignIn)?.isEnabled == true }
        activity.findViewById<AppCompatButton>(R.id.btnSignIn).performClick()
        awaitMain { accounts.getCurrentUserAccount() != null }
    }

    /** A member of the seeded workspace signed in on the phone, on the chat list. */
    fun onTheChats(email: String): FragmentActivity {
        val activity = launch().get()
        signIn(activity, email)
        awaitScreen(activity, ChatsFragment::class.java)
        return activity
    }

    /** The row of the list whose text view [id] shows [text], once the list shows it. */
    fun rowWith(list: RecyclerView, id: Int, text: String): View {
        // Set inside the awaitMain lambda so the row found on the successful pass is the one
        // returned.
        var row: View? = null
        awaitMain {
            // Only attached children are searched, so a row scrolled out of view is not found and
            // the wait times out.
            row = list.children.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }
            row != null
        }
        return row!!
    }

    /** A finger on the row of a list: lifted at once (a tap) or held past the long press timeout. */
    fun tapRow(list: RecyclerView, row: View, hold: Boolean = false) {
        // Centre of the row in the list's own coordinates: for example, top 200 and height 80 give
        // y = 240.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (hold) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        val up = if (hold) MotionEvent.ACTION_CANCEL else MotionEvent.ACTION_UP
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis() + 50, up, x, y, 0))
    }

    /** The texts a view shows on screen, its own and its children's, in layout order. */
    fun textsOf(view: View): List<String> = when {
        // A hidden view and everything under it yields nothing, and blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited in child-index order. A TextView is treated as a leaf, so a
        // TextView subclass that holds children is not descended into.
        view is ViewGroup -> view.children.flatMap { textsOf(it) }.toList()
        else -> emptyList()
    }

    /** The open chat's message list once it is on screen. */
    fun messageList(activity: FragmentActivity): RecyclerView {
        // Waits until the list exists and is shown, so an open chat whose list is not yet laid out
        // is not returned.
        awaitMain { activity.findViewById<RecyclerView>(R.id.rvMessages)?.isShown == true }
        return activity.findViewById(R.id.rvMessages)
    }

    /** The rows the message list shows, top to bottom. */
    fun messageRows(list: RecyclerView): List<View> = list.children.sortedBy { it.top }.toList()

    /** The row of the open chat that shows this [text], scrolled down to until the list shows it. */
    fun messageRow(activity: FragmentActivity, text: String): View {
        // Each pass takes the lowest attached row that shows the text. If there is none and the
        // adapter has items past the last attached row, the list scrolls to the next position and
        // the next pass tries again. For example, with rows 0 to 9 attached out of 30, it scrolls
        // to 10.
        val list = messageList(activity)
        var row: View? = null
        awaitMain {
            row = messageRows(list).lastOrNull { text in textsOf(it) }
            // With no rows attached, below is 0, so the list scrolls to its start.
            val below = messageRows(list).lastOrNull()?.let { list.getChildAdapterPosition(it) + 1 } ?: 0
            if (row == null && below < (list.adapter?.itemCount ?: 0)) list.scrollToPosition(below)
            row != null
        }
        return row!!
    }

    /** A tap on the row that shows [text] (held for a long press when [hold]): the menu sheet that opens. */
    fun messageMenu(activity: FragmentActivity, text: String, hold: Boolean = false): View {
        // Fragments present before the tap are excluded so a sheet that was already open is not
        // taken for the new one. The sheet counts only once its view exists.
        val before = activity.supportFragmentManager.fragments.toSet()
        tapRow(messageList(activity), messageRow(activity, text), hold)
        var sheet: Fragment? = null
        awaitMain {
            sheet = activity.supportFragmentManager.fragments.firstOrNull { it is SelectBottomDialog && it !in before && it.view != null }
            sheet != null
        }
        return sheet!!.requireView()
    }

    /** The chat of this name tapped in the chat list: its screen once open. */
    fun openChat(activity: FragmentActivity, name: String): ChatInfoFragment {
        // Waits for the chat list first. The row is matched on the exact name text in
        // tvChatNameAndChatMute.
        val rows = awaitScreen(activity, ChatsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tapRow(rows, rowWith(rows, R.id.tvChatNameAndChatMute, name))
        return awaitChat(activity, name)
    }

    /** The chat screen once its toolbar shows the chat's [name]. */
    fun awaitChat(activity: FragmentActivity, name: String): ChatInfoFragment {
        val chat = awaitScreen(activity, ChatInfoFragment::class.java)
        // The chat screen can be in place before its toolbar shows this chat, so the title is
        // awaited as well.
        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text?.toString() == name }
        return chat
    }

    /** A tap on the open chat's title in its toolbar: the chat card. */
    fun openChatCard(activity: FragmentActivity): ChatPreviewFragment {
        // A click before the title's listener is set would do nothing, so the listener is awaited
        // first.
        awaitMain { activity.findViewById<View>(R.id.toolbarTitle)?.hasOnClickListeners() == true }
        activity.findViewById<View>(R.id.toolbarTitle).performClick()
        return awaitScreen(activity, ChatPreviewFragment::class.java)
    }

    /** The members of the chat of this name, reached through its title and the chat card. */
    fun openParticipants(activity: FragmentActivity, chat: String): ChatParticipantsFragment {
        openChat(activity, chat)
        openChatCard(activity).requireView().findViewById<View>(R.id.llParticipants).performClick()
        return awaitScreen(activity, ChatParticipantsFragment::class.java)
    }

    /**
     * What a new process does: the old scopes go, and App starts again over what the phone kept
     * (the accounts store, the databases).
     */
    fun restartProcess() {
        // The initializer is taken from the old APP_SCOPE before the reset. It is unregistered so
        // that old instance stops receiving activity callbacks once App starts again. The cast
        // throws if it does not implement those callbacks.
        val initializer = KTP.openScope("APP_SCOPE").getInstance(ISessionInitializer::class.java)
        app.unregisterActivityLifecycleCallbacks(initializer as Application.ActivityLifecycleCallbacks)
        Toothpick.reset()
        // Trees from the earlier start are removed before App.onCreate runs again.
        Timber.uprootAll()
        app.onCreate()
    }

    /** What a test started ends, and what App set up for the whole JVM goes, so later tests start clean. */
    fun close() {
        // Leftovers are ended before the reset, so their work cannot reopen scopes afterwards.
        endLeftovers()
        Toothpick.reset()
        // The Toothpick configuration goes back to production, whatever App or a test set it to.
        Toothpick.setConfiguration(Configuration.forProduction())
        RxJavaPlugins.reset()
        Timber.uprootAll()
    }

    /**
     * Ends what still runs: activities left alive stay in AppCompat's list of active activities (a
     * night-mode change, as App's start or the chat settings make, recreates them against the
     * scopes of whatever test runs then), services keep their subscriptions, and io work still
     * running would open scopes again after they are reset.
     */
    private fun endLeftovers() {
        // Pending main-thread work runs first, so posted lifecycle steps finish before the
        // activities are closed.
        shadowOf(Looper.getMainLooper()).idle()
        for (activity in liveActivities()) {
            // The controller that Robolectric's shadow keeps for the activity is closed.
            // Activities without a controller are skipped.
            ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(activity), "controller")?.close()
        }
        // Background work is settled and the main looper drained both before and after the
        // services are destroyed, because each of these can post work for the other.
        settleBackgroundWork()
        drainMain()
        services.onEach { it.destroy() }.clear()
        settleBackgroundWork()
        drainMain()
    }

    /**
     * Runs what the main looper still holds. A state that arrived off the main thread while a
     * screen closed was posted for it; where it fails on the closed screen it is dropped.
     */
    private fun drainMain() {
        // Up to 100 tries. A clean idle returns at once. Each RuntimeException from a posted task
        // is logged and the idle is retried, so the tasks after it still run. After 100 failures
        // it stops without throwing.
        repeat(100) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
                return
            } catch (left: RuntimeException) {
                Timber.d(left)
            }
        }
    }

    /**
     * Activities that earlier test classes left alive can no longer be destroyed once their test
     * has ended; AppCompat forgets them, so App's night mode does not recreate them here.
     */
    fun forgetEarlierActivities() {
        // The private AppCompat set is reached by reflection and cleared under AppCompat's own
        // lock, so it is not changed while delegates are added or removed.
        val delegates = ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates")
        synchronized(ReflectionHelpers.getStaticField<Any>(AppCompatDelegate::class.java, "sActivityDelegatesLock")) { delegates.clear() }
    }

    /**
     * Rx's worker threads end once their running task returns; Room's io threads stay, waiting for
     * work. Until then such a task may still call into the app and its scopes.
     */
    private fun settleBackgroundWork() {
        // Rx's standard schedulers are shut down before the wait. The loop polls every 10 ms for
        // up to 10 s and then restarts them, so later code can schedule again even if threads are
        // still busy.
        Schedulers.shutdown()
        val end = System.currentTimeMillis() + 10_000
        // A thread counts as busy if it is a live Rx worker other than the purge thread, or a Room
        // io thread that is RUNNABLE. Idle Room threads wait, so they are not counted.
        fun busy() = Thread.getAllStackTraces().keys.any {
            it.isAlive && (it.name.startsWith("Rx") && !it.name.startsWith("RxSchedulerPurge") ||
                it.name.startsWith("arch_disk_io") && it.state == Thread.State.RUNNABLE)
        }
        while (busy() && System.currentTimeMillis() < end) Thread.sleep(10)
        Schedulers.start()
    }

    /**
     * Every stage short of destroyed, so any activity not yet destroyed is included.
     */
    private fun liveActivities(): List<Activity> =
        listOf(Stage.PRE_ON_CREATE, Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED, Stage.RESTARTED)
            .flatMap { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }

    private fun awaitView(activity: FragmentActivity, id: Int) =
        awaitMain { activity.findViewById<View>(id)?.isShown == true }

    /**
     * Each pass idles the main looper, then checks done, then the deadline. done is checked at
     * least once even with a zero timeout. The loop polls every 10 ms and throws
     * IllegalStateException "timed out" after 30 s by default.
     */
    fun awaitMain(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
