/*
 * Sends message pushes straight into the app's MessagingService and checks the notifications it
 * posts and the rows it keeps in the notification database. `aliceOnTheChats` signs in and waits
 * until "General" is in the account database, returning the activity controller and the chat id. A
 * notification's id equals the chat id, so `shown` and `texts` find it by chat. Taps, swipes,
 * deletes and read marks are simulated by sending the notification's intents or by pushing data
 * maps of another type.
 */
package com.selvevik.featureNotificationMessage

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.selvevik.chat.MainActivity
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.accounts
import com.selvevik.chat.Phone.app
import com.selvevik.chat.Phone.awaitChat
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.notification.MessagingService
import com.selvevik.db.Db
import com.selvevik.featurechats.presentation.ChatsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import toothpick.ktp.KTP

/**
 * Message pushes through the app's MessagingService against the replacement server: the
 * notification shows, its tap opens the chat in MainActivity (running, or started by the tap), and
 * the opened chat clears it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationAppTest : PhoneTest() {

    /**
     * Phone's shared state is closed after every test.
     */
    @After
    fun tearDown() = Phone.close()

    /**
     * Fetched from the app on every use.
     */
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Reads the database of the account scope open at the time of the call.
     */
    private fun db() = KTP.openScope("ACCOUNT_SCOPE").getInstance(Db::class.java)

    /** Alice signed in, on the chat list; the id of her chat "General". */
    private fun aliceOnTheChats(): Pair<ActivityController<MainActivity>, Long> {
        val controller = Phone.launch()
        Phone.signIn(controller.get(), "alice@example.com")
        awaitScreen(controller.get(), ChatsFragment::class.java)
        // Waits until the group list has synced "General" into the database, since its id is read
        // from there.
        awaitMain { db().groupDao.getAllFlowable().blockingFirst().any { it.name == "General" } }
        return controller to db().groupDao.getAllFlowable().blockingFirst().first { it.name == "General" }.id
    }

    /** A data push that reaches this phone. */
    private fun push(data: Map<String, String>) =
        Phone.service(MessagingService::class.java).onMessageReceived(RemoteMessage.Builder("selvevik@fcm.googleapis.com").setData(data).build())

    /**
     * The current account; `!!` throws if none is signed in.
     */
    private val me get() = accounts.getCurrentUserAccount()!!

    /** Bob's message in a chat of Alice's, pushed to this phone. */
    private fun push(chat: Long, text: String, id: Long = 900) = push(
        mapOf(
            "type" to "message",
            "groupId" to chat.toString(),
            "messageId" to id.toString(),
            "messagePosition" to id.toString(),
            "messageText" to text,
            "title" to "Bob",
            "senderId" to (me.id + 1000).toString(),
            "receiverId" to me.id.toString(),
            "workspaceId" to me.spaceId.toString(),
            "timestamp" to "1"
        )
    )

    /**
     * Finds the active notification whose id is this chat's id as an Int; null if there is none.
     */
    private fun shown(chat: Long) = shadowOf(manager).activeNotifications.firstOrNull { it.id == chat.toInt() }

    /**
     * The MessagingStyle texts of that notification in order, or an empty list when nothing is
     * shown.
     */
    private fun texts(chat: Long) = shown(chat)?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it.notification) }
        ?.messages?.map { it.text.toString() }.orEmpty()

    /** The messages kept for the shown notifications. */
    private fun stored() = KTP.openScope("APP_SCOPE").getInstance(Db::class.java).notificationDao.getAllEntities().map { it.messageId }

    @Test
    fun aMessagePushedWhileTheAppRunsIsShownAndItsTapOpensTheChat() {
        val (controller, general) = aliceOnTheChats()

        // Uses the default message id 900, which `stored` must then list.
        push(general, "Lunch?")
        awaitMain { shown(general) != null }
        assertEquals(listOf("Lunch?"), texts(general))
        assertEquals(listOf(900L), stored())

        // Sending the content intent stands for the user's tap.
        shown(general)!!.notification.contentIntent.send()

        awaitChat(controller.get(), "General")
        awaitMain { shown(general) == null }
        // Opening the chat also clears the stored messages, not just the visible notification.
        assertEquals(emptyList<Long>(), stored())
    }

    @Test
    fun aMessagePushedWhileTheAppIsClosedStartsItOnTheChatWhenTapped() {
        val (closed, general) = aliceOnTheChats()
        // The activity is destroyed and the process marked as cached, so the tap must start the
        // app again.
        closed.pause().stop().destroy()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName)).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            })
        )

        push(general, "Lunch?")
        awaitMain { shown(general) != null }
        shown(general)!!.notification.contentIntent.send()
        // The tap starts an activity; its intent is then used to launch MainActivity afresh.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        val activity = Phone.launch(shadowOf(app).nextStartedActivity).get()
        awaitChat(activity, "General")
    }

    @Test
    fun aSwipedAwayNotificationDoesNotComeBackWithTheNextMessage() {
        val (_, general) = aliceOnTheChats()
        push(general, "Lunch?", id = 900)
        awaitMain { shown(general) != null }

        val swiped = shown(general)!!.notification
        // Cancelling and then sending the delete intent is what a swipe-away does.
        manager.cancel(general.toInt())
        swiped.deleteIntent.send()
        // The swipe empties the stored messages, so the next push builds a notification from
        // nothing.
        awaitMain { stored().isEmpty() }

        push(general, "Now?", id = 901)
        awaitMain { shown(general) != null }
        // Only the new message is shown; the swiped one does not come back.
        assertEquals(listOf("Now?"), texts(general))
    }

    @Test
    fun aDeletedMessageLeavesTheNotificationAndAReadMarkClearsIt() {
        val (_, general) = aliceOnTheChats()
        push(general, "Lunch?", id = 900)
        // Each push waits for its text, so the two messages build one notification in order.
        awaitMain { texts(general) == listOf("Lunch?") }
        push(general, "At noon", id = 901)
        awaitMain { texts(general) == listOf("Lunch?", "At noon") }

        // The delete push removes message 900's line but keeps the notification for 901.
        push(mapOf("type" to "deleteMessage", "workspaceId" to "${me.spaceId}", "groupId" to "$general", "deletedId" to "900"))
        awaitMain { texts(general) == listOf("At noon") }

        // Marking 901 seen by this account covers every message shown, so the notification and the
        // stored rows go.
        push(
            mapOf(
                "type" to "markSeen", "workspaceId" to "${me.spaceId}", "userId" to "${me.id}", "groupId" to "$general",
                "messageId" to "901", "messagePosition" to "901", "senderId" to "${me.id + 1000}"
            )
        )
        awaitMain { shown(general) == null }
        assertEquals(emptyList<Long>(), stored())
    }
}
