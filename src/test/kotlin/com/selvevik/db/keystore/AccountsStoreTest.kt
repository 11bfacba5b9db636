/*
 * Checks AccountsStore over real shared preferences, with keys from the in-memory keystore. Each
 * store is built in its own named Toothpick scope, so a second store can only see what the first
 * one wrote to disk. The sessionInitializer records every account that a session is started for;
 * logging out adds a null there when no account remains.
 */
package com.selvevik.db.keystore

import android.app.Application
import android.content.Context
import com.selvevik.core.di.MoshiProvider
import com.selvevik.db.di.StoreModule
import com.selvevik.db.keystore.session.ISessionInitializer
import com.squareup.moshi.Moshi
import io.reactivex.Maybe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsStoreTest {

    private lateinit var context: Context
    /**
     * Holds, in order, each account passed to initNewSession; the entries can be null.
     */
    private val sessions = mutableListOf<UserAccount?>()
    private val sessionInitializer = object : ISessionInitializer {
        override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?): Maybe<UserAccount.AuthWay> {
            sessions += newAccount
            return Maybe.empty()
        }
    }

    @Before
    fun setUp() {
        // The provider must be registered before a store is built, since the store gets its keys
        // through it.
        InMemoryAndroidKeyStore.install()
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // Both names are closed even when a test opens only the first.
        Toothpick.closeScope("first")
        Toothpick.closeScope("second")
    }

    /**
     * Each call builds a new store in a new scope, so reading in a second scope goes through the
     * stored preferences and not through memory.
     */
    private fun openStore(name: String): AccountsStore = Toothpick.openScope(name)
        .installModules(
            object : Module() {
                init {
                    bind(Context::class.java).toInstance(context)
                    bind(Moshi::class.java).toProvider(MoshiProvider::class.java)
                }
            },
            StoreModule(sessionInitializer)
        )
        .getInstance(AccountsStore::class.java)

    private fun account(id: Long, spaceId: Long) = UserAccount(
        id = id, phone = null, email = "u$id@example.org", role = UserAccount.Role.USER,
        serverPath = "http://127.0.0.1", token = "token-$id", spaceId = spaceId
    )

    @Test
    fun accountsSurviveReopeningTheEncryptedStore() {
        val first = openStore("first")
        first.addNewAccount(account(1, spaceId = 10))
        first.addNewAccount(account(2, spaceId = 20))
        first.updateInviteLinkAccount("https://invite.example/2")

        val store = openStore("second")

        // The account added last is the current one, and the invite link was saved on it.
        assertEquals(2L, store.getCurrentUserAccount()!!.id)
        assertEquals("https://invite.example/2", store.getCurrentUserAccount()!!.workspaceInviteLink)
        // A token is looked up by spaceId: 10 gives account 1. An unknown space (99) gives the
        // current account's token, token-2.
        assertEquals("token-1", store.getToken(10))
        assertEquals("token-2", store.getToken(99))
        // The preferences file holds no token in plain text.
        val stored = context.getSharedPreferences("acc.pref", Context.MODE_PRIVATE).all.values.joinToString()
        assertFalse(stored.contains("token-1"))
    }

    @Test
    fun loggingOutSelectsTheRemainingAccountAndStartsItsSession() {
        val store = openStore("first")
        store.addNewAccount(account(1, spaceId = 10))
        store.addNewAccount(account(2, spaceId = 20))

        // With account 2 logged out, logout returns true, account 1 becomes current and a session
        // is started for it.
        assertTrue(store.logout())
        assertEquals(1L, store.getCurrentUserAccount()!!.id)
        assertEquals(1L, sessions.last()!!.id)

        // With no account left, logout returns false and the session is started with null.
        assertFalse(store.logout())
        assertNull(store.getCurrentUserAccount())
        assertNull(sessions.last())
    }
}
