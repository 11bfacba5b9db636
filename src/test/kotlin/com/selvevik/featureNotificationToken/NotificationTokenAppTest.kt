/*
 * Drives the whole app on the phone: Alice signs in, the chat list appears, and only then is a new
 * push token given to MessagingService, as the system would give it. The test then waits until the
 * server holds that token for her address and every stored account is marked as synced.
 */
package com.selvevik.featureNotificationToken

import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.accounts
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.chat.notification.MessagingService
import com.selvevik.featurechats.presentation.ChatsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push token through the app's MessagingService: a token the phone hands over after the
 * sign-in is registered for the signed-in session on the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTokenAppTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun aNewPushTokenIsRegisteredForTheSignedInSession() {
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        // The token is handed over only once the chat list is shown, so the sign-in has finished
        // and there is a session to register it for.
        awaitScreen(activity, ChatsFragment::class.java)

        Phone.service(MessagingService::class.java).onNewToken("push-token-1")

        awaitMain { server.pushTokens("alice@example.com").contains("push-token-1") }
        awaitMain { accounts.getUserAccounts().all { it.spaceNotificationTokenSynced } }
    }
}
