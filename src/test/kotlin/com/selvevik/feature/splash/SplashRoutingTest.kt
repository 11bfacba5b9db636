/*
 * Tests the splash repository's choice of route over a real accounts store and database, in a
 * Toothpick scope named by the test instance. Each route call opens a child view-model scope with
 * splashModule and blocks on getNavigationState. Accounts are added, or their names are filled in,
 * between calls to move the decision from auth to account creation, share and main.
 */
package com.selvevik.feature.splash

import android.app.Application
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.StoreModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.feature.splash.data.NavigationState
import com.selvevik.feature.splash.data.Repository
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.openNetworkScope
import com.selvevik.shareui.IntentId
import io.reactivex.Maybe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * The splash's route decision over the real accounts store and database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRoutingTest {

    private lateinit var store: AccountsStore

    @Before
    fun setUp() {
        InMemoryAndroidKeyStore.install()
        // No session is started when accounts are added, so the network is not touched.
        val noSession = object : ISessionInitializer {
            override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?) =
                Maybe.empty<UserAccount.AuthWay>()
        }
        // The store and database for account "1" go into the same scope as the network bindings,
        // so the splash module's child scope can find them all.
        store = openNetworkScope(this, Unreached)
            .installModules(StoreModule(noSession), dbFactoryModule, DbModule("1"))
            .getInstance(AccountsStore::class.java)
    }

    @After
    fun tearDown() = Toothpick.closeScope(this)

    /**
     * Each call builds its repository in a child scope, and it is released with the parent in
     * tearDown.
     */
    private fun route(intentId: IntentId? = null): NavigationState =
        Toothpick.openScopes(this, VIEW_MODEL_SCOPE).installModules(splashModule)
            .getInstance(Repository::class.java)
            .getNavigationState(intentId)
            .blockingGet()

    private fun account(id: Long, spaceId: Long, firstName: String?) = UserAccount(
        id = id, phone = null, email = "u$id@example.org", firstName = firstName,
        role = UserAccount.Role.USER, serverPath = "", token = "token-$id", spaceId = spaceId
    )

    @Test
    fun routesByAccountProfileAndSharedContent() {
        // With no account stored, the route is auth.
        assertEquals(NavigationState.GoToAuth, route())

        store.addNewAccount(account(1, spaceId = 10, firstName = null))
        // An account with no first name goes to account creation.
        assertEquals(NavigationState.GoToAccountCreate, route())

        store.updateCurrentAccount("Ann", "Lee")
        val share = IntentId.ShareId.ShareText("hello")
        // Once the profile has names, shared content goes to share, and without it the route is
        // main.
        assertEquals(NavigationState.GoToShare(share), route(share))
        assertEquals(NavigationState.GoToMain, route())
    }

    @Test
    fun aNotificationOfAnotherWorkspaceMakesItsAccountCurrent() {
        store.addNewAccount(account(1, spaceId = 10, firstName = "Ann"))
        store.addNewAccount(account(2, spaceId = 20, firstName = "Bob"))

        // The notification names workspace 10, while the current account is 2 in workspace 20.
        val state = route(IntentId.NotificationId(workspaceId = 10, receiverId = 1, groupId = 5))

        assertEquals(NavigationState.GoToMain, state)
        // The route switches the current account to the one whose space matches the notification.
        assertEquals(1L, store.getCurrentUserAccount()!!.id)
    }

    /** No route taken here uploads anything, so the network is never reached. */
    private object Unreached : INetworkConfiguration {
        /**
         * The token is null and every path points at localhost.
         */
        override var token: String? = null
        override var serverPath = "http://localhost/"
        override var serverPathAuth = "http://localhost/"
        override var serverPathUpload = "http://localhost/"
        override var serverPathPusher = "http://localhost/api/v1/events"
        override var serverPathExternal = "http://localhost/"
        override val secondaryTokens: List<String>? = null
    }
}
