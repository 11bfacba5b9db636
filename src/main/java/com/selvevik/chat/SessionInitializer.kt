/*
 * Rebuilds the per-account dependency scope whenever a session starts and ties the account-bound
 * objects to the main activity's lifecycle. initNewSession closes the previous account scope and
 * resets view state. Through the weakly held main activity it also stops tracking and call
 * services, then opens a fresh scope with network, database and feature modules. For a signed-in
 * account it pulls view binding factories and in-memory data sources from that scope. The activity
 * callbacks then set those factories up on create, start tracking on start, stop it on stop and
 * reset the factories on destroy. The returned Maybe carries the account's main sign-in way as
 * reported by the server.
 */
package com.selvevik.chat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.configuration.NetworkConfiguration
import com.selvevik.datacore.dataCoreModule
import com.selvevik.datacore.datasource.CounterInMemoryDataSource
import com.selvevik.db.di.DbModule
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.featureMediaProgress.MediaProgressModule
import com.selvevik.featureNotificationToken.NotificationTokenModule
import com.selvevik.featureattachments.fileDownloadToDeviceModule
import com.selvevik.featurechatinfo.transformerModule
import com.selvevik.featurechats.chatsInMemoryModule
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSource
import com.selvevik.featureemojiandreactions.ReactionAndEmojiModule
import com.selvevik.featureforceupdate.forceUpdateModule
import com.selvevik.featuremediadownload.MediaDownloaderModule
import com.selvevik.featuremessages.actionsWithMessagesModule
import com.selvevik.featuremessages.data.load.MessagesInMemoryDataSource
import com.selvevik.featuremessages.messagesInMemoryModule
import com.selvevik.featuremessages.viewsFactoryModule
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.component.deleted.DeletedViewBindingFactory
import com.selvevik.featuremessages.ui.component.reaction.ReactionsViewBindingFactory
import com.selvevik.featuremessages.ui.component.system.SystemViewBindingFactory
import com.selvevik.featurevoip.VoIPModule
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.models.SignInTypeByUserId
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.di.NetworkModule
import io.reactivex.Maybe
import java.lang.ref.WeakReference
import toothpick.ktp.KTP

private const val APP_SCOPE_NAME = "APP_SCOPE"
private const val ACCOUNT_SCOPE_NAME = "ACCOUNT_SCOPE"
/**
 * A getter rather than a stored value, so the system property is read again on every access and
 * the built-in address is used only when the property is unset.
 */
private val DEFAULT_SERVER_PATH get() = System.getProperty("selvevik.server") ?: "https://api.chat-server.example"
/**
 * Database name used when there is no account id, so every signed-out session shares this one
 * database.
 */
private const val UN_AUTH_DB_NAME = "UN_AUTH_DB"

class SessionInitializer :
    ISessionInitializer,
    Application.ActivityLifecycleCallbacks {

    /**
     * These fields hold objects taken from the current account scope. They stay null before the
     * first signed-in session and after a session without an account, which is why every use goes
     * through a safe call.
     */
    private var counterInMemoryDataSource: CounterInMemoryDataSource? = null
    private var messagesInMemoryDataSource: MessagesInMemoryDataSource? = null
    private var chatsInMemoryDataSource: ChatsInMemoryDataSource? = null

    private var reactionsViewBindingFactory: ReactionsViewBindingFactory? = null
    private var messageViewBindingFactory: MessageViewBindingFactory? = null
    private var deletedViewBindingFactory: DeletedViewBindingFactory? = null
    private var systemViewBindingFactory: SystemViewBindingFactory? = null
    private var viewHoldersPool: RecyclerView.RecycledViewPool? = null

    /**
     * Set only in onActivityCreated for MainActivity. The weak reference lets the activity be
     * collected while this object lives on as lifecycle callbacks.
     */
    private var mainActivity: WeakReference<MainActivity>? = null

    override fun initNewSession(
        newAccount: UserAccount?,
        secondaryTokens: List<String>?
    ): Maybe<UserAccount.AuthWay> {
        // Closing the account scope first makes the openScopes call below build a new child scope
        // with the new modules instead of returning the old one.
        KTP.closeScope(ACCOUNT_SCOPE_NAME)

        // Runs whether or not an activity is held, so the old factories and pooled view holders
        // are dropped in every case.
        resetViewBindingFactories()
        mainActivity?.get()?.let {
            // The view model clear is posted to the UI thread, and the steps after it do not wait
            // for it.
            it.runOnUiThread { it.viewModelStore.clear() }

            stopInMemoryDataSources()
            // The chats source is only cleared here; it is never started or stopped by the
            // tracking helpers.
            chatsInMemoryDataSource?.clear()

            // stop active sessions services
            it.stopService(VoIPP2PCallSessionService.getSessionIntent(it))
            it.stopService(VoIPGroupCallSessionService.getSessionIntent(it))
        }

        // openScopes returns the last scope in the chain, so this is the account scope under the
        // app scope, and the modules below are installed only there.
        val applicationScope = KTP.openScopes(APP_SCOPE_NAME, ACCOUNT_SCOPE_NAME)
        val accountScope = applicationScope.installModules(
            NetworkModule(buildConfiguration(newAccount, secondaryTokens)),
            NotificationTokenModule(),
            DbModule(newAccount?.id?.toString() ?: UN_AUTH_DB_NAME),
            VoIPModule(),
            fileDownloadToDeviceModule,
            MediaProgressModule(),
            MediaDownloaderModule(),
            forceUpdateModule,
            dataCoreModule,
            transformerModule,
            viewsFactoryModule,
            MessagesDataModule(),
            ReactionAndEmojiModule(),
            UsersDataModule(),
            ContactsDataModule(),
            actionsWithMessagesModule,
            messagesInMemoryModule,
            chatsInMemoryModule
        )

        // With no account only the scope is rebuilt: factories and data sources are set to null
        // below, so UI and tracking are not set up until a signed-in session starts.
        if (newAccount != null) {
            // If no activity is held yet, setupViewBindingFactories below does nothing and
            // onActivityCreated performs the setup later.
            viewHoldersPool = accountScope.getInstance(RecyclerView.RecycledViewPool::class.java)
            messageViewBindingFactory =
                accountScope.getInstance(MessageViewBindingFactory::class.java)
            reactionsViewBindingFactory =
                accountScope.getInstance(ReactionsViewBindingFactory::class.java)
            deletedViewBindingFactory =
                accountScope.getInstance(DeletedViewBindingFactory::class.java)
            systemViewBindingFactory =
                accountScope.getInstance(SystemViewBindingFactory::class.java)
            setupViewBindingFactories()

            counterInMemoryDataSource =
                accountScope.getInstance(CounterInMemoryDataSource::class.java)
            messagesInMemoryDataSource =
                accountScope.getInstance(MessagesInMemoryDataSource::class.java)
            chatsInMemoryDataSource =
                accountScope.getInstance(ChatsInMemoryDataSource::class.java)
            // Tracking starts now only if the activity is already at least STARTED; otherwise
            // onActivityStarted starts it.
            setupInMemoryDataSources()
        } else {
            viewHoldersPool = null
            messageViewBindingFactory = null
            reactionsViewBindingFactory = null
            deletedViewBindingFactory = null
            systemViewBindingFactory = null
            counterInMemoryDataSource = null
            messagesInMemoryDataSource = null
            chatsInMemoryDataSource = null
        }

        // Picks the first sign-in type flagged as main; when none is flagged, the Maybe completes
        // empty without a value.
        return accountScope.getInstance(AccountControllerApi::class.java).getAllSignInTypes()
            .flatMapMaybe {
                // the main sign-in way, if any
                val signInType = it.firstOrNull { v -> v.main }
                if (signInType != null) Maybe.just(signInType) else Maybe.empty()
            }
            .map {
                // A missing value becomes an empty string, and any type other than EMAIL or PHONE
                // maps to UNKNOWN. For example, a main entry with type PHONE and a null value
                // gives AuthWay("", PHONE).
                val value = it.value ?: ""
                val type = when (it.type) {
                    SignInTypeByUserId.TypeEnum.EMAIL -> UserAccount.AuthWayType.EMAIL
                    SignInTypeByUserId.TypeEnum.PHONE -> UserAccount.AuthWayType.PHONE
                    else -> UserAccount.AuthWayType.UNKNOWN
                }

                UserAccount.AuthWay(
                    value,
                    type
                )
            }
    }

    /**
     * A signed-in account gets its own server path, its token and the secondary tokens; without an
     * account, the default path is used with no tokens at all.
     */
    private fun buildConfiguration(
        newAccount: UserAccount?,
        secondaryTokens: List<String>?
    ): INetworkConfiguration {
        return if (newAccount != null) {
            NetworkConfiguration(buildDefaultServerPath(newAccount.serverPath), newAccount.token, secondaryTokens)
        } else {
            NetworkConfiguration(DEFAULT_SERVER_PATH, null, null)
        }
    }

    private fun buildDefaultServerPath(serverPath: String?): String {
        // Both null and "" fall back to the default path; any other string is used unchanged.
        return if (serverPath.isNullOrEmpty()) DEFAULT_SERVER_PATH else serverPath
    }

    private fun setupInMemoryDataSources() {
        mainActivity?.get()?.let {
            val isActivityStarted = it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            if (isActivityStarted) {
                startInMemoryDataSources()
            }
        }
    }

    /**
     * Safe calls make this a no-op while no signed-in session exists, so the activity callbacks
     * can call it at any time.
     */
    private fun startInMemoryDataSources() {
        counterInMemoryDataSource?.startTrackingCounters()
        messagesInMemoryDataSource?.startTrackingMessages()
    }

    private fun stopInMemoryDataSources() {
        counterInMemoryDataSource?.stopTrackingCounters()
        messagesInMemoryDataSource?.stopTrackingMessages()
    }

    private fun setupViewBindingFactories() {
        mainActivity?.get()?.let {
            messageViewBindingFactory?.setup(it)
            reactionsViewBindingFactory?.setup(it)
            deletedViewBindingFactory?.setup(it)
            systemViewBindingFactory?.setup(it)
        }
    }

    /**
     * Also clears the shared view-holder pool, so views built by the old factories are not reused
     * by new ones.
     */
    private fun resetViewBindingFactories() {
        viewHoldersPool?.clear()
        messageViewBindingFactory?.reset()
        reactionsViewBindingFactory?.reset()
        deletedViewBindingFactory?.reset()
        systemViewBindingFactory?.reset()
    }

    /**
     * Only MainActivity matters here; every callback ignores all other activities.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            mainActivity = WeakReference(activity)
            setupViewBindingFactories()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainActivity) {
            startInMemoryDataSources()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Paired with onActivityStarted, so tracking runs only while MainActivity is visible.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            stopInMemoryDataSources()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Resetting when the activity is destroyed drops the factories' setup for that activity, and a
     * new activity sets them up again in onActivityCreated.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            resetViewBindingFactories()
        }
    }
}
