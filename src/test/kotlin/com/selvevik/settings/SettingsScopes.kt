/*
 * Sets up what settings-screen tests need: the app and account scopes opened against a StubServer,
 * a signed-in current account, and helpers that run the main looper, host a fragment and lay out a
 * list. SettingsScopes opens the app scope lazily with the core and navigation modules. signIn
 * goes through the real sign-in API and returns the token, account opens an account scope with
 * that token, and currentAccount combines both with the accounts store. close resets every
 * Toothpick scope but leaves the server running, since the caller passes it in.
 */
package com.selvevik.settings

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.threetenabp.AndroidThreeTen
import com.selvevik.core.base.BaseActivity
import com.selvevik.core.di.CoreModule
import com.selvevik.core.di.DI
import com.selvevik.core.di.navigationModule
import com.selvevik.core.R
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.StoreModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import io.reactivex.Maybe
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.SendSignInCodeRequest
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2
import com.selvevik.network.api.models.VerifyCodeRequestV2
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.di.NetworkModule
import com.selvevik.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.KTP

/**
 * The scopes the settings screens open under, as App (APP_SCOPE) and SessionInitializer
 * (ACCOUNT_SCOPE with the account's NetworkModule) open them, against the replacement server.
 */
class SettingsScopes(val server: StubServer) {

    /**
     * Every path uses the server's base URL, and the pusher path adds the events endpoint. A null
     * token is passed for sign-in scopes.
     */
    fun configuration(accessToken: String?) = object : INetworkConfiguration {
        override var token: String? = accessToken
        override var serverPath = server.baseUrl
        override var serverPathAuth = server.baseUrl
        override var serverPathUpload = server.baseUrl
        override var serverPathPusher = server.baseUrl + "api/v1/events"
        override var serverPathExternal = server.baseUrl
        override val secondaryTokens: List<String>? = null
    }

    val app: Scope by lazy {
        // AndroidThreeTen is initialised once, when the app scope is first accessed.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        KTP.openScope(DI.APP_SCOPE).installModules(CoreModule(RuntimeEnvironment.getApplication()), navigationModule)
    }

    /** A new session of the user with this email (or phone) in the seeded workspace: its access token. */
    fun signIn(email: String, device: String = "test"): String {
        // The scope name joins the email and the device, so signing the same user in from two
        // devices uses two different scope names.
        val auth = Toothpick.openScopes(app.name, "SIGN_IN_$email$device")
            .installModules(NetworkModule(configuration(null)))
            .getInstance(AuthorizationControllerV2Api::class.java)
        // An address containing @ signs in by email and anything else by phone; for example,
        // "4712345678" is sent as PHONE.
        val way = AuthWay(if ("@" in email) AuthWay.TypeEnum.EMAIL else AuthWay.TypeEnum.PHONE, email)
        val hash = auth.sendCode1(SendSignInCodeRequest(way, "test")).blockingGet().hash
        val code = server.lastCode(email)
        val workspaces = auth.verifyCode1(VerifyCodeRequestV2(way, code, hash)).blockingGet().availableWorkspaces
        // Every available workspace is signed into, and only the first answer's token is kept.
        val token = auth.signInToWorkspaces1(
            SignInToWorkspacesRequestV2(way, device, hash, code, workspaces.map { it.id })
        ).blockingGet().first().accessToken
        Toothpick.closeScope("SIGN_IN_$email$device")
        return token
    }

    /** The account scope of a signed-in user. */
    fun account(token: String): Scope =
        app.openSubScope(DI.ACCOUNT_SCOPE).installModules(NetworkModule(configuration(token)))

    /**
     * A signed-in user as the app keeps one: the accounts store and databases of App, the account's
     * session, and the user as the store's current account.
     */
    fun currentAccount(email: String, firstName: String, lastName: String): AccountsStore {
        // The in-memory key store is installed before the store modules are built.
        InMemoryAndroidKeyStore.install()
        val noSession = object : ISessionInitializer {
            override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?) =
                Maybe.empty<UserAccount.AuthWay>()
        }
        // The store and database modules are installed into the existing app scope, so the
        // AccountsStore lives in APP_SCOPE.
        val store = app.installModules(StoreModule(noSession), dbFactoryModule, DbModule("")).getInstance(AccountsStore::class.java)
        val token = signIn(email)
        // The account scope gets a database keyed "1", the same id the account is stored with
        // below.
        account(token).installModules(DbModule("1"))
        // The account is added only after its scope and database exist; id and spaceId are both
        // fixed at 1.
        store.addNewAccount(
            UserAccount(
                id = 1, phone = null, email = email, firstName = firstName, lastName = lastName,
                role = UserAccount.Role.USER, serverPath = server.baseUrl, token = token, spaceId = 1
            )
        )
        return store
    }

    fun close() {
        // This resets scopes only; the server is stopped by whoever created it.
        Toothpick.reset()
    }
}

/** Runs the main looper until the condition holds; work on other threads posts back to it. */
fun awaitMain(done: () -> Boolean) {
    // Allows ten seconds in all; after that, check throws "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round sleeps 10 ms to let other threads post their work, then runs everything
        // queued on the main looper, then tests the condition again.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Puts the fragment in a new host activity, as the main router's navigator does. */
fun <T : Fragment> host(fragment: T): T {
    // setup() takes the activity through create, start and resume. commitNow adds the fragment
    // immediately, so its view exists when host returns.
    val activity = Robolectric.buildActivity(SettingsHostActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().replace(activity.containerId, fragment).commitNow()
    return fragment
}

/** Lays the list out at a phone's size and gives the row at this position. */
fun RecyclerView.row(position: Int): View {
    // A RecyclerView binds rows only after measure and layout, here at 1080 by 1920 pixels.
    // findViewHolderForAdapterPosition gives null for a position that was not laid out, and the !!
    // then throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The host's part of MainActivity for one settings fragment: the base activity with its container. */
class SettingsHostActivity : BaseActivity() {
    /**
     * host() puts the fragment into this layout's fl_content container.
     */
    override val contentViewResId: Int = R.layout.fragment_base
    override var containerId: Int = R.id.fl_content
}
