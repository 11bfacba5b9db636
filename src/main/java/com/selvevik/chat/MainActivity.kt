/*
 * Runs the main activity. In onCreate it installs a DI module that sets up the routers and
 * MainViewModel, injects itself, and turns the launching intent into a MainAction for the view
 * model. New intents, deep-link URIs and notification clicks go the same way. Notification clicks
 * are caught by a receiver kept registered from onStart to onStop. A restored activity skips
 * intent routing, and on destroy both call session services are stopped.
 */
package com.selvevik.chat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.selvevik.chat.navigation.AuthRouter
import com.selvevik.chat.navigation.DialogRouter
import com.selvevik.chat.navigation.MainRouter
import com.selvevik.chat.navigation.VoIPRouter
import com.selvevik.core.base.BaseActivity
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureNotificationMessage.presentation.NotificationClickReceiver
import com.selvevik.featurechats.chatsViewsFactoryModule
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.network.NetworkStateHelper
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import timber.log.Timber
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.lifecycle.closeOnDestroy
import toothpick.smoothie.viewmodel.closeOnViewModelCleared
import toothpick.smoothie.viewmodel.installViewModelBinding

class MainActivity : BaseActivity(), NotificationClickReceiver.OpenNotificationReceiverListener {
    override val contentViewResId: Int = R.layout.activity_main
    override var containerId: Int = R.id.main_container

    /**
     * Held so that onStop unregisters the same instance that onStart registered. Only the
     * registration code assigns it, so it stays set after unregistering.
     */
    private var notificationClickReceiver: NotificationClickReceiver? = null
    private val mainViewModel: MainViewModel by inject()
    private val networkStateHelper: NetworkStateHelper by inject()

    /**
     * Building this module also assigns four routers on the scope's GlobalRouter, each made from
     * the same CommonRouter. It also binds MainViewModel as a singleton within the scope.
     */
    private val module = module {
        val common = baseScope().getInstance(CommonRouter::class.java)
        baseScope().getInstance(GlobalRouter::class.java).apply {
            authRouter = AuthRouter(common)
            mainRouter = MainRouter(common)
            dialogRouter = DialogRouter(common)
            voIPRouter = VoIPRouter(common)
        }

        bind<MainViewModel>().singleton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Modules must be installed before inject(this) so the injected properties resolve. The
        // scope is closed when the view model is cleared or when the activity is destroyed.
        baseScope()
            .installModules(module)
            .installViewModelBinding<MainViewModel>(this)
            .closeOnViewModelCleared(this)
            .closeOnDestroy(this)
            .inject(this)
        // The network is watched while the activity is resumed; the connection state reads it.
        lifecycle.addObserver(networkStateHelper)

        // Must come after injection, because parsing forwards actions to mainViewModel.
        parseIntent(
            intent,
            savedInstanceState,
        )

        // APP scope
        KTP.openScope("APP_SCOPE")
            .openSubScope("CHATS_SCOPE")
            .installModules(
                chatsViewsFactoryModule,
            )
            .closeOnDestroy(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        parseIntent(
            intent = intent,
            savedInstanceState = null,
            isNewIntent = true,
        )
    }

    private fun parseIntent(
        intent: Intent?,
        savedInstanceState: Bundle?,
        isNewIntent: Boolean = false,
    ) {
        // When there is no URI, a restored activity does nothing. Extras lead to notification or
        // share routing. Without extras, the default screen opens only on first creation, so an
        // empty new intent leaves the current screen as it is.
        if (intent?.data == null) {
            if (savedInstanceState == null) {
                val extras = intent?.extras
                if (intent != null && extras != null) {
                    // The extra must hold an IntentId.NotificationId, and the cast fails for any
                    // other Parcelable.
                    if (extras.containsKey("INTENT_ID_NOTIFICATION")) {
                        mainViewModel.forward(
                            action = MainAction.StartFragment(
                                intentId = extras.getParcelable<Parcelable>(
                                    "INTENT_ID_NOTIFICATION"
                                ) as IntentId.NotificationId,
                            )
                        )
                    } else {
                        // Any other extras are handed to the share handling, which builds the
                        // intent id.
                        mainViewModel.forward(
                            action = MainAction.StartFragment(
                                intentId = IntentId.ShareId.handleShareIntent(intent),
                            )
                        )
                    }
                } else {
                    // Null or extra-less intents at first creation start the default screen with
                    // no intent id.
                    if (!isNewIntent)
                        mainViewModel.forward(
                            action = MainAction.StartFragment(intentId = null)
                        )
                }
            }
            return
        }

        // Handle deep-linking
        // A restored activity skips deep-link routing as well.
        if (savedInstanceState != null) return
        // For example, a URI with path /abc forwards OpenSignInViaLink with inviteCode "/abc",
        // leading slash kept. A URI without a path gives an empty string and falls to the else
        // branch.
        val deepLinkPath = intent.data?.path ?: ""
        // An intent relaunched from recents carries its old URI, so it is not routed as a fresh
        // invite link.
        val launchedFromHistory =
            intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
        if (deepLinkPath.isNotBlank() && !launchedFromHistory) {
            mainViewModel.forward(
                action = MainAction.OpenSignInViaLink(
                    inviteCode = deepLinkPath,
                )
            )
        } else {
            // A blank path or a relaunch from history falls back to the default screen, again only
            // when the intent is not a new one.
            if (!isNewIntent)
                mainViewModel.forward(
                    action = MainAction.StartFragment(intentId = null)
                )
        }
    }

    override fun onStart() {
        super.onStart()

        // Notification clicks are received only while the activity is started.
        registerOpenNotificationReceiver()
    }

    override fun onStop() {
        super.onStop()

        unregisterOpenNotificationReceiver()
    }

    override fun onDestroy() {
        // Both call session services are stopped through their session intents before the base
        // class tears down.
        stopService(VoIPP2PCallSessionService.getSessionIntent(this))
        stopService(VoIPGroupCallSessionService.getSessionIntent(this))
        super.onDestroy()
    }

    /**
     * Opens the given chat. The view model opens the chats list before it.
     */
    override fun onCurrentWorkspaceChatNotificationClicked(uniqCounterId: UniqCounterId) {
        mainViewModel.forward(
            action = MainAction.OpenChat(
                uniqCounterId = uniqCounterId,
            )
        )
    }

    override fun onCurrentWorkspaceChatsNotificationClicked() {
        mainViewModel.forward(
            action = MainAction.OpenChats
        )
    }

    /**
     * Clicks from another workspace take the same StartFragment route as a notification launch
     * intent.
     */
    override fun onOtherWorkspaceNotificationClicked(notificationId: IntentId.NotificationId) {
        mainViewModel.forward(
            action = MainAction.StartFragment(intentId = notificationId)
        )
    }

    private fun registerOpenNotificationReceiver() {
        // Removing any earlier registration first means repeated onStart calls leave at most one
        // receiver registered from here.
        unregisterOpenNotificationReceiver()

        val receiver = NotificationClickReceiver().apply {
            setOpenNotificationReceiverListener(this@MainActivity)
        }
        notificationClickReceiver = receiver

        // On Android 13 and later the receiver is registered as not exported, so broadcasts from
        // other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, NotificationClickReceiver.getFilter(), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, NotificationClickReceiver.getFilter())
        }
    }

    private fun unregisterOpenNotificationReceiver() {
        // A second unregister of the same receiver throws. That exception is caught and logged so
        // onStart and onStop can call this freely.
        try {
            notificationClickReceiver?.let { unregisterReceiver(it) }
        } catch (ignored: Exception) {
            Timber.d("Handled double unregister")
        }
    }
}
