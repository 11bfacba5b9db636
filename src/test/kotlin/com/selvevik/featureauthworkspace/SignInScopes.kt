/*
 * Builds the Toothpick scope tree that the sign-in screens need, pointed at a StubServer that
 * starts on construction, and drives those screens' view models through the steps of signing in.
 * The constructor opens APP_SCOPE with the core, store and navigation modules, then opens
 * ACCOUNT_SCOPE as its child with a network configuration aimed at the server. It then swaps the
 * global router's auth and main navigators for objects that append a label to `opened`. The
 * helpers each fetch a view model from its screen scope, wrap it in Observed, forward actions and
 * spin the main looper with awaitMain until a label or an error arrives. Toothpick scopes are
 * static and outlive this object, so close must run after every test.
 */
package com.selvevik.featureauthworkspace

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.selvevik.core.base.BaseActivity
import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.di.CoreModule
import com.selvevik.core.di.navigationModule
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.auth.AuthNavigator
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.db.di.StoreModule
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.code.WorkspaceCodeViewModel
import com.selvevik.featureauthworkspace.presentation.input.WorkspaceInputViewModel
import com.selvevik.featureauthworkspace.presentation.workspaces.WorkspaceListViewModel
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.di.NetworkModule
import com.selvevik.shareui.IntentId
import com.selvevik.stubserver.StubServer
import io.reactivex.Maybe
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.KTP

/**
 * What the app gives the sign-in screens, against the replacement server: the app scope (core,
 * accounts store, navigation) and an account scope whose API clients call the server, plus
 * recorders in place of the auth and main navigators.
 */
class SignInScopes {

    /**
     * Kotlin runs property initializers in declaration order, so the server has to be declared and
     * started here, before `configuration` reads its baseUrl.
     */
    val server = StubServer(0).apply { start() }

    /**
     * One label per navigator call, in call order; for example, sending and then verifying a code
     * leaves ["code", "workspaces"]. The helpers compare its size before and after an action to
     * tell whether a screen opened.
     */
    val opened = mutableListOf<String>()
    /**
     * Every account handed to initNewSession, null included, in call order; tests use it to check
     * how many sessions were started.
     */
    val sessions = mutableListOf<UserAccount?>()

    private val sessionInitializer = object : ISessionInitializer {
        // Records the account and returns Maybe.empty(), so subscribers complete without receiving
        // any AuthWay.
        override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?): Maybe<UserAccount.AuthWay> {
            sessions += newAccount
            return Maybe.empty()
        }
    }

    /**
     * Every server path is the one StubServer's base URL, and the pusher path appends
     * "api/v1/events" to it. The token starts as null.
     */
    private val configuration = object : INetworkConfiguration {
        override var serverPath: String = server.baseUrl
        override var token: String? = null
        override val secondaryTokens: List<String>? = null
        override var serverPathAuth: String = server.baseUrl
        override var serverPathUpload: String = server.baseUrl
        override var serverPathPusher: String = server.baseUrl + "api/v1/events"
        override var serverPathExternal: String = server.baseUrl
    }

    init {
        // Runs before any scope is opened or any instance is resolved.
        InMemoryAndroidKeyStore.install()
        KTP.openScope("APP_SCOPE").installModules(
            CoreModule(RuntimeEnvironment.getApplication()),
            StoreModule(sessionInitializer),
            navigationModule
        )
        // openScopes makes ACCOUNT_SCOPE a child of APP_SCOPE, so the network module's instances
        // can use bindings from the app scope.
        KTP.openScopes("APP_SCOPE", "ACCOUNT_SCOPE").installModules(NetworkModule(configuration))
        // The router comes from APP_SCOPE. Replacing its two navigators makes every screen that
        // navigates through it record a label instead.
        val router = KTP.openScope("APP_SCOPE").getInstance(GlobalRouter::class.java)
        router.authRouter = object : AuthNavigator {
            override fun openAuthInputCode() { opened += "code" }
            override fun openAuthWorkspaces() { opened += "workspaces" }
            override fun openAuthSelectCountry() { opened += "country" }
            override fun openAuthEntrance() { opened += "entrance" }
            override fun openAuthByPersonalInviteLink() { opened += "personal invite" }
            override fun openAuthByPublicInviteLink() { opened += "public invite" }
            override fun openAuthInviteAlreadyHaveAnAccount() { opened += "already have an account" }
            override fun openCreateWorkspace() { opened += "create workspace" }
            override fun openCreateWorkspaceAccount() { opened += "create account" }
            override fun openAuthAdd() { opened += "add" }
        }
        router.mainRouter = object : MainNavigator {
            override fun openSplashScreen(intentId: IntentId?) { opened += "splash" }
            override fun openSpaceChannels() { opened += "channels" }
        }
    }

    /**
     * Resolved from APP_SCOPE on every read rather than held, so it reads from whatever scope is
     * currently open.
     */
    val accounts: AccountsStore
        get() = KTP.openScope("APP_SCOPE").getInstance(AccountsStore::class.java)

    /** The scope chain every sign-in screen opens, ending in the screen's own scope. */
    fun workspaceScope(screenScope: String): Scope = KTP.openScopes("ACCOUNT_SCOPE")
        .openSubScope("data_country_scope").installModules(CountryDataModule())
        .openSubScope(WORKSPACE_COMMON_MODEL_SCOPE).installModules(WorkspaceModule())
        .openSubScope(screenScope)

    /**
     * Resolving through workspaceScope puts the view model's scope under the country-data and
     * common workspace scopes.
     */
    fun <T> viewModel(screenScope: String, type: Class<T>): T = workspaceScope(screenScope).getInstance(type)

    /** The entrance: the address typed and a code asked for. */
    fun sendCodeTo(email: String): Observed<AuthWorkspaceState> {
        val input = viewModel(WORKSPACE_INPUT_MODEL_SCOPE, WorkspaceInputViewModel::class.java)
        // Observation starts before any action is forwarded, so states published in response to
        // the actions are captured.
        val observed = Observed(input)
        val before = opened.size
        input.forward(AuthWorkspaceAction.UpdateEmail(email))
        input.forward(AuthWorkspaceAction.SendCodeToEmail)
        // Ends when any new screen opens or an error state arrives. A malformed address ends on
        // the error alone, with `opened` unchanged.
        awaitMain { opened.size > before || observed.errors.isNotEmpty() }
        return observed
    }

    /** The code screen: the code typed and checked. */
    fun enterCode(code: String): Observed<AuthWorkspaceState> {
        val codeScreen = viewModel(WORKSPACE_CODE_MODEL_SCOPE, WorkspaceCodeViewModel::class.java)
        val observed = Observed(codeScreen)
        val before = opened.size
        codeScreen.forward(AuthWorkspaceAction.VerifyCode(code))
        // A wrong code ends here on the error state, and no label is added.
        awaitMain { opened.size > before || observed.errors.isNotEmpty() }
        return observed
    }

    /** The workspace list, loaded. */
    fun workspaceList(): Pair<WorkspaceListViewModel, Observed<AuthWorkspaceState>> {
        val list = viewModel(WORKSPACE_LIST_MODEL_SCOPE, WorkspaceListViewModel::class.java)
        val observed = Observed(list)
        list.forward(AuthWorkspaceAction.WorkspaceData)
        // WorkspaceData loads from the server, so the helper waits for the first published state.
        // The view model is returned as well, so callers can forward further actions.
        awaitMain { observed.states.isNotEmpty() }
        return list to observed
    }

    /** A member of the seeded workspace signed in through the sign-in screens. */
    fun signIn(email: String) {
        sendCodeTo(email)
        // Uses the code the server last issued to this address.
        enterCode(server.lastCode(email))
        val (list, _) = workspaceList()
        val before = opened.size
        // Signs into the workspaces selected on the list and then waits for the next navigation.
        list.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
        awaitMain { opened.size > before }
    }

    fun close() {
        // Clears every Toothpick scope, so the next instance's init opens a fresh APP_SCOPE.
        Toothpick.reset()
        server.stop()
    }
}

/** The app's single-activity frame: toolbar and the fragment container of activity_main. */
class AppFrame : BaseActivity() {
    /**
     * main_container is the container that tests replace screens into.
     */
    override val contentViewResId: Int = R.layout.activity_main
    override var containerId: Int = R.id.main_container
}

/** A lifecycle owner that stays resumed, for observing view models without a screen. */
class ResumedOwner : LifecycleOwner {
    /**
     * Set to RESUMED at construction and never moved, so observers bound to this owner are never
     * stopped by a lifecycle change.
     */
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    override fun getLifecycle(): Lifecycle = registry
}

/** Runs the main looper until [done] holds; the use cases call back there after the server answers. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // Each pass first idles the Robolectric main looper, which runs the tasks posted to it, and
    // only then tests done. A condition that becomes true on the last pass therefore still
    // returns. Past the deadline, check throws IllegalStateException("timed out").
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeping for 10 ms leaves time for work on other threads. With the default 10_000 ms
        // this allows at most about 1000 passes.
        Thread.sleep(10)
    }
}

/** Every state and error state the view model publishes from now on. */
class Observed<S : BaseState>(viewModel: BaseViewModel<*, S>) {
    /**
     * Appended in the order the view model publishes them.
     */
    val states = mutableListOf<S>()
    val errors = mutableListOf<S>()

    init {
        // Each Observed gets its own owner that stays resumed.
        val owner = ResumedOwner()
        viewModel.observeState(owner) { states += it }
        viewModel.observeErrorState(owner) { errors += it }
    }
}
