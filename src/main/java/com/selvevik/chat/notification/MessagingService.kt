/*
 * Receives push messages and token refreshes and routes each data payload to a use case according
 * to its keys. Payloads that carry both a notification type and an event type take the call path;
 * all other payloads dispatch on "type" to the new, deleted or read message handlers. onCreate
 * must inject from the account scope before any delegate is read, and it records six use cases so
 * that onDestroy can clear each one. An incoming P2P call starts a notification service only when
 * no foreground process hosts this app, while group call data goes to the call builder.
 */
package com.selvevik.chat.notification

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selvevik.core.usecase.UseCase
import com.selvevik.featureNotificationMessage.data.mappers.mapDeletedMessageId
import com.selvevik.featureNotificationMessage.data.mappers.mapLastReadMessage
import com.selvevik.featureNotificationMessage.domain.MessageDeletedUseCase
import com.selvevik.featureNotificationMessage.domain.NewNotificationUseCase
import com.selvevik.featureNotificationMessage.domain.ReadMessageUseCase
import com.selvevik.featureNotificationMessage.presentation.mappers.NotificationMapper
import com.selvevik.featureNotificationToken.domain.SendNewNotificationTokenUseCase
import com.selvevik.featurevoip.domain.group.GetVoIPGroupNotificationDataUseCase
import com.selvevik.featurevoip.domain.p2p.GetVoIPP2PNotificationDataUseCase
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPCallBuilder
import com.selvevik.featurevoip.service.VoIPP2PIncomingCallNotificationService

import javax.inject.Inject

import timber.log.Timber

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class MessagingService : FirebaseMessagingService() {

    /**
     * Filled by the scope injection in onCreate and used both to start the call service and to
     * look up the ActivityManager.
     */
    @Inject
    lateinit var context: Context

    /**
     * These delegates are filled by the KTP injection in onCreate, so read them only after that
     * call has run.
     */
    private val newNotificationUseCase: NewNotificationUseCase by inject()
    private val sendNewNotificationTokenUseCase: SendNewNotificationTokenUseCase by inject()
    private val readMessageUseCase: ReadMessageUseCase by inject()
    private val messageDeletedUseCase: MessageDeletedUseCase by inject()
    private val voIPNotification: NotificationVoIPCallBuilder by inject()
    private val voIPGroupNotification: GetVoIPGroupNotificationDataUseCase by inject()
    private val voIPNotificationExtra: GetVoIPP2PNotificationDataUseCase by inject()
    private val notificationMapper: NotificationMapper by inject()
    /**
     * Holds the use cases that onDestroy clears; the call builder and the notification mapper are
     * not added to it.
     */
    private val useCases: MutableList<UseCase> = mutableListOf()

    override fun onCreate() {
        // This must come before the adds below, because each add reads an injected delegate.
        KTP.openScope("ACCOUNT_SCOPE").inject(this)
        useCases.run {
            add(newNotificationUseCase)
            add(sendNewNotificationTokenUseCase)
            add(readMessageUseCase)
            add(messageDeletedUseCase)
            add(voIPGroupNotification)
            add(voIPNotificationExtra)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each recorded use case is cleared first, and then the list drops its references.
        useCases.forEach(UseCase::clear)
        useCases.clear()
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed notification token")
        // A refreshed token is forwarded at once; the service itself does not store it.
        sendNotificationTokenToServer(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A payload needs both keys to count as a call event; a payload with only one of them
        // falls through to the "type" dispatch below.
        if (message.data.containsKey(NOTIFICATION_TYPE)
                && message.data.containsKey(NOTIFICATION_EVENT_TYPE)) {
            Timber.d("voip: ===[NOTIFICATION_START]===")
            message.data.forEach {
                Timber.d("voip: KEY = [${it.key}] VALUE = [${it.value}]")
            }
            Timber.d("voip: ===[NOTIFICATION_END]===")

            // Only CALL_STARTED events are acted on. Other event types, and any groupType value
            // other than GROUP or P2P, are logged here and then dropped.
            if (message.data[NOTIFICATION_EVENT_TYPE] == CALL_STARTED_TYPE) {
            when (message.data[NOTIFICATION_CALL_TYPE]) {
                    NOTIFICATION_GROUP_TYPE -> processingNewReceivedVoIPGroupCall(message)
                    NOTIFICATION_P2P_TYPE -> processingNewReceivedVoIPP2PCall(message)
                }
            }
        } else {
            // A missing or unrecognised "type" value leaves the message unhandled, with nothing
            // logged.
            when (message.data["type"]) {
                "message" -> {
                    processingNewReceivedMessage(message)
                }
                "deleteMessage" -> {
                    processingMessageDeleted(message)
                }
                "markSeen" -> {
                    processingMessageRead(message)
                }
            }
        }

    }

    private fun sendNotificationTokenToServer(token: String) {
        // The outcome is only logged. A false result logs nothing, and nothing is retried here.
        sendNewNotificationTokenUseCase
                .execute(SendNewNotificationTokenUseCase.Request(token),
                        onSuccess = { sent ->
                            if (sent) {
                                Timber.d("Registration notification token sent")
                            }
                        },
                        onError = { throwable ->
                            Timber.d("Registration notification token exception: ${throwable.message}")
                        })
    }

    private fun processingNewReceivedVoIPGroupCall(remoteMessage: RemoteMessage) {
        voIPGroupNotification.execute(
            GetVoIPGroupNotificationDataUseCase.Request(remoteMessage.data),
            onSuccess = { data ->
                voIPNotification.showVoIPGroupCall(data)
            }
        )
    }

    private fun processingNewReceivedVoIPP2PCall(remoteMessage: RemoteMessage) {
        // While the app is in the foreground, this branch drops the P2P call payload without
        // showing anything.
        if (isBackgroundRunning()) {
            voIPNotificationExtra.execute(
                GetVoIPP2PNotificationDataUseCase.Request(remoteMessage.data),
                onSuccess = { data ->
                    val intent = VoIPP2PIncomingCallNotificationService
                        .getVoIPP2PCallNotificationIntent(context, data)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                }
            )
        }
    }

    private fun processingNewReceivedMessage(remoteMessage: RemoteMessage) {
        val notification = notificationMapper.convert(remoteMessage.data)
        newNotificationUseCase
                .execute(NewNotificationUseCase.Request(notification),
                        onSuccess = {
                            Timber.d("Notification message received")
                        },
                        onError = { throwable ->
                            Timber.d("Notification message received exception: ${throwable.message}")
                        })
    }

    private fun processingMessageDeleted(remoteMessage: RemoteMessage) {
        // A null from the mapper means the payload lacks usable data, so the use case is not run.
        mapDeletedMessageId(remoteMessage.data)?.run { messageDeletedUseCase.execute(this) }
    }

    private fun processingMessageRead(remoteMessage: RemoteMessage) {
        // This handler follows the same null-skip pattern as the delete handler.
        mapLastReadMessage(remoteMessage.data)?.run { readMessageUseCase.execute(this) }
    }

    // False when a foreground process hosts this app's package.
    private fun isBackgroundRunning(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
            as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses

        // A process whose importance is FOREGROUND and whose pkgList contains this package returns
        // false. Processes at any other importance, such as visible, are never counted, so in that
        // case the method returns true.
        for (processInfo in runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        return false
                    }
                }
            }
        }
        return true
    }


    /**
     * NOTIFICATION_CALL_TYPE reads the "groupType" key, and that key's value picks GROUP or P2P.
     */
    companion object {
        private const val NOTIFICATION_TYPE = "notificationType"
        private const val NOTIFICATION_EVENT_TYPE = "eventType"
        private const val NOTIFICATION_CALL_TYPE = "groupType"
        private const val NOTIFICATION_P2P_TYPE = "P2P"
        private const val NOTIFICATION_GROUP_TYPE = "GROUP"
        private const val CALL_STARTED_TYPE = "CALL_STARTED"
    }
}
