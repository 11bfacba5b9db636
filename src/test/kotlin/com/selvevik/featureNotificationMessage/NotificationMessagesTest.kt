/*
 * Tests the notification use cases directly, without the messaging service, in a Toothpick scope
 * built from an in-memory keystore with two accounts, the database modules and
 * NotificationMessageModule. The IO scheduler is replaced by trampoline, so each `execute` has
 * finished before the next line runs and assertions need no waiting. `push` builds a notification
 * through NotificationMapper from a data map and hands it to NewNotificationUseCase. Results are
 * read from the notification table and the active notification ids.
 */
package com.selvevik.featureNotificationMessage

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.selvevik.db.Db
import com.selvevik.db.di.DbFactory
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.IKeystore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureNotificationMessage.data.model.LastReadMessage
import com.selvevik.featureNotificationMessage.domain.NewNotificationUseCase
import com.selvevik.featureNotificationMessage.domain.ReadMessageUseCase
import com.selvevik.featureNotificationMessage.domain.StartWatchingChatNotificationsUseCase
import com.selvevik.featureNotificationMessage.presentation.mappers.NotificationMapper
import io.reactivex.Maybe
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationMessagesTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var scope: Scope

    /**
     * The selected account starts as the first account; currentUserAccount is null if no account
     * has the selected id.
     */
    private class Keystore(override var accounts: List<UserAccount>) : IKeystore {
        override var selectedAccount: Long? = accounts.first().id
        override val currentUserAccount: UserAccount?
            get() = accounts.firstOrNull { it.id == selectedAccount }
    }

    /**
     * Every account gets the token "t" followed by its id and an empty server path.
     */
    private fun account(id: Long, spaceId: Long, spaceName: String) = UserAccount(
        id = id, phone = null, role = UserAccount.Role.USER, serverPath = "", token = "t$id",
        spaceId = spaceId, spaceName = spaceName
    )

    @Before
    fun setUp() {
        // With trampoline, work scheduled on io runs at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Two accounts in different workspaces, and a session initializer that completes empty.
        val store = AccountsStore(
            Keystore(listOf(account(ME, WORKSPACE, "Team"), account(OTHER_ME, OTHER_WORKSPACE, "Other"))),
            object : ISessionInitializer {
                override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?) =
                    Maybe.empty<UserAccount.AuthWay>()
            }
        )
        // The scope is keyed by the test instance, and Toothpick.reset in tearDown discards it.
        scope = Toothpick.openScope(this).installModules(
            module {
                bind<Context>().toInstance(context)
                bind<AccountsStore>().toInstance(store)
            },
            dbFactoryModule,
            DbModule("notifications"),
            NotificationMessageModule(context, android.R.drawable.ic_dialog_info)
        )
        // Creates a counter for CHAT in the first account's own database before any push arrives.
        scope.getInstance(DbFactory::class.java).getDataBase(ME).counterDao.createNewCounter(Group.Type.GROUP, GroupRole.USER, CHAT, 0)
    }

    @After
    fun tearDown() {
        // Closes both the scope's database and the first account's database, then resets Toothpick
        // and Rx so the next test starts fresh.
        scope.getInstance(Db::class.java).close()
        scope.getInstance(DbFactory::class.java).getDataBase(ME).close()
        Toothpick.reset()
        RxJavaPlugins.reset()
    }

    /**
     * Receiver and workspace default to the first account, so only the arguments a test changes
     * differ.
     */
    private fun push(messageId: Long, senderId: Long, receiverId: Long = ME, workspaceId: Long = WORKSPACE) {
        val notification = NotificationMapper().convert(
            mapOf(
                "groupId" to CHAT.toString(),
                "messageId" to messageId.toString(),
                "messagePosition" to messageId.toString(),
                "messageText" to "text $messageId",
                "title" to "Bob",
                "senderId" to senderId.toString(),
                "receiverId" to receiverId.toString(),
                "workspaceId" to workspaceId.toString(),
                "timestamp" to "1"
            )
        )
        scope.getInstance(NewNotificationUseCase::class.java).execute(NewNotificationUseCase.Request(notification))
    }

    private fun stored() = scope.getInstance(Db::class.java).notificationDao.getAllEntities().map { it.messageId }

    /**
     * Ids of all active notifications, as a set so order does not matter.
     */
    private fun shown(): Set<Int> {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).activeNotifications.map { it.id }.toSet()
    }

    @Test
    fun messagesForOurAccountsAreShownUnlessWeSentThemOrWatchTheChat() {
        push(messageId = 1, senderId = BOB)
        assertEquals(listOf(1L), stored())
        // One push leaves two active notifications, with ids 5 (the chat) and 100 (the workspace).
        assertEquals(setOf(CHAT.toInt(), WORKSPACE.toInt()), shown())

        // Dropped because the sender is this device's other account.
        push(messageId = 2, senderId = OTHER_ME)
        // Dropped because the receiver id 999 matches no account here.
        push(messageId = 3, senderId = BOB, receiverId = 999)
        assertEquals(listOf(1L), stored())

        // While the chat is watched, a new push is neither stored nor shown, and the earlier
        // notifications are gone as well.
        scope.getInstance(StartWatchingChatNotificationsUseCase::class.java)
            .execute(StartWatchingChatNotificationsUseCase.Request(WORKSPACE, CHAT))
        push(messageId = 4, senderId = BOB)
        assertEquals(emptyList<Long>(), stored())
        assertEquals(emptySet<Int>(), shown())
    }

    @Test
    fun readingAChatRemovesItsNotificationsAndLaterPushesOfReadMessages() {
        push(messageId = 1, senderId = BOB)
        push(messageId = 2, senderId = BOB)
        push(messageId = 3, senderId = BOB)
        assertEquals(listOf(1L, 2L, 3L), stored())

        // A read mark at message 2 removes messages 1 and 2 and keeps 3.
        scope.getInstance(ReadMessageUseCase::class.java)
            .execute(LastReadMessage(WORKSPACE, ME, CHAT, messageId = 2, messagePosition = 2, messageSenderId = BOB))
        assertEquals(listOf(3L), stored())

        // A late push of the already read message 2 is not stored again.
        push(messageId = 2, senderId = BOB)
        assertEquals(listOf(3L), stored())
    }

    /**
     * ME and OTHER_ME are the two accounts, each in its own workspace; BOB is a sender matching
     * neither account.
     */
    private companion object {
        const val ME = 10L
        const val OTHER_ME = 20L
        const val BOB = 77L
        const val WORKSPACE = 100L
        const val OTHER_WORKSPACE = 200L
        const val CHAT = 5L
    }
}
