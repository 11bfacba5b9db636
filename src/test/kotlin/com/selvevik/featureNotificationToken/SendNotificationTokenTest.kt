/*
 * Runs SendNewNotificationTokenUseCase over the real repository and database source, backed by an
 * in-memory keystore with two accounts. The network is replaced by an object that records each
 * call and returns whatever `answer` holds. Both accounts start out marked as synced. A send that
 * fails must report through onError and leave both accounts marked unsynced, so that a later
 * attempt picks them up. IO work is moved onto the trampoline scheduler, so the use case runs on
 * the test thread and the assertions see its end state.
 */
package com.selvevik.featureNotificationToken

import android.app.Application
import com.selvevik.core.preferences.NotificationPreferences
import com.selvevik.core.preferences.NotificationSettings
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.IKeystore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureNotificationToken.data.DataBaseSourceImpl
import com.selvevik.featureNotificationToken.data.NetworkSource
import com.selvevik.featureNotificationToken.data.RepositoryImp
import com.selvevik.featureNotificationToken.domain.SendNewNotificationTokenUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendNotificationTokenTest {

    /**
     * A keystore with a fixed list, whose first account is selected at construction; an empty list
     * would throw NoSuchElementException from first().
     */
    private class Keystore(override var accounts: List<UserAccount>) : IKeystore {
        override var selectedAccount: Long? = accounts.first().id
        override val currentUserAccount: UserAccount?
            get() = accounts.firstOrNull { it.id == selectedAccount }
    }

    /**
     * Each account gets its own session token ("session1", "session2") and a space id ten times
     * its id. Each starts as synced, so a false afterwards can only come from the use case.
     */
    private fun account(id: Long) = UserAccount(
        id = id, phone = null, role = UserAccount.Role.USER, serverPath = "", token = "session$id",
        spaceId = id * 10, spaceNotificationTokenSynced = true
    )

    /**
     * The session initializer never yields an auth way, and this test needs none.
     */
    private val store = AccountsStore(Keystore(listOf(account(1), account(2))), object : ISessionInitializer {
        override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?) =
            Maybe.empty<UserAccount.AuthWay>()
    })

    /**
     * Every notification token and session-token list handed to the network, in call order.
     */
    private val sent = mutableListOf<Pair<String, List<String>>>()
    /**
     * What the fake network answers; a test replaces it before the use case first runs.
     */
    private var answer: Single<Boolean> = Single.just(true)

    /**
     * Built lazily, so it is created inside the test method, after setUp has installed the
     * scheduler handler.
     */
    private val useCase by lazy {
        SendNewNotificationTokenUseCase(
            RepositoryImp(
                DataBaseSourceImpl(store, NotificationSettings(NotificationPreferences(RuntimeEnvironment.getApplication()))),
                object : NetworkSource {
                    override fun sendNotificationToken(notificationToken: String, sessionTokens: List<String>): Single<Boolean> {
                        sent += notificationToken to sessionTokens
                        return answer
                    }
                }
            )
        )
    }

    @Before
    fun setUp() {
        // Work scheduled on Schedulers.io() runs on the calling thread instead of a pool.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Removes the handler so the scheduler swap does not leak into other tests.
        RxJavaPlugins.reset()
    }

    private fun synced() = store.getUserAccounts().map { it.spaceNotificationTokenSynced }

    @Test
    fun failedSendLeavesTheAccountsToBeSyncedLater() {
        // An IOException stands for the phone being offline.
        answer = Single.error(IOException("offline"))
        var failed = false
        useCase.execute(SendNewNotificationTokenUseCase.Request("push-token"), onError = { failed = true })

        assertEquals(true, failed)
        // Both accounts are flipped to unsynced, not only the selected one.
        assertEquals(listOf(false, false), synced())
    }
}
