/*
 * Turns taps on message notifications into navigation. getNotificationClickIntent wraps a
 * NotificationId in an explicit broadcast PendingIntent aimed at this receiver, and onReceive
 * unpacks it again. When a listener has been set, the click is checked against the current
 * workspace and routed to one of three listener callbacks. Without a listener, it starts the app's
 * launch activity with the same extra if no foreground process of the package exists. Otherwise it
 * rebroadcasts the id as an implicit intent with the filter action, which an instance registered
 * with getFilter can handle.
 */
package com.selvevik.featureNotificationMessage.presentation

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable

import com.selvevik.featureNotificationMessage.domain.GetUniqCounterIdByGroupIdUseCase
import com.selvevik.featureNotificationMessage.domain.IsNotificationFromCurrentWorkspaceUseCase
import com.selvevik.shareui.IntentId.NotificationId
import com.selvevik.shareui.UniqCounterId

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class NotificationClickReceiver() : BroadcastReceiver() {

    /**
     * Resolved by the Toothpick delegate, so it may only be read after onReceive has injected this
     * instance.
     */
    private val isNotificationFromCurrentWorkspaceUseCase: IsNotificationFromCurrentWorkspaceUseCase by inject()
    private val getUniqCounterIdByGroupIdUseCase: GetUniqCounterIdByGroupIdUseCase by inject()
    /**
     * Null selects the fallback branch in notificationProcess; the listener stays referenced until
     * it is replaced or set to null.
     */
    private var openNotificationReceiverListener: OpenNotificationReceiverListener? = null

    fun setOpenNotificationReceiverListener(listener: OpenNotificationReceiverListener?) {
        openNotificationReceiverListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Dependencies are injected from the "ACCOUNT_SCOPE" scope when a click arrives, so that
        // scope must be open by then; the receiver itself may be created before it.
        KTP.openScope("ACCOUNT_SCOPE").inject(this)
        // Intents without the extra are ignored, including other broadcasts that match the filter.
        if (intent?.extras?.containsKey(INTENT_ID_NOTIFICATION) == true) {
            val bundleParcelable: Parcelable? = intent.extras?.getParcelable(INTENT_ID_NOTIFICATION)
            (bundleParcelable as NotificationId).let {
                // A null context drops the click without any effect.
                context?.let { context -> notificationProcess(context, it) }
            }
        }
    }

    private fun notificationProcess(context: Context, notificationId: NotificationId) {
        // The workspace check reports through callbacks, and the listener is read again inside
        // them, so clearing it in the meantime drops the result; errors are ignored.
        openNotificationReceiverListener?.let {
            isNotificationFromCurrentWorkspaceUseCase.execute(
                IsNotificationFromCurrentWorkspaceUseCase.Request(notificationId),
                onSuccess = {
                    if (it) {
                        openCurrentWorkspaceNotification(notificationId)
                    } else {
                        openNotificationReceiverListener?.onOtherWorkspaceNotificationClicked(notificationId)
                    }
                },
                onError = { }
            )
        } ?: run {
            // Example: app only in background means the launch activity starts with the id; a
            // foreground process of this package means the implicit broadcast goes to any receiver
            // registered with getFilter.
            if (isBackgroundRunning(context)) {
                // The launch intent carries the extra under the same key, so the started activity
                // can read the NotificationId the same way onReceive does.
                val openAppIntent = getChatOpenIntent(context, notificationId)

                context.startActivity(openAppIntent)
            } else {
                context.sendBroadcast(createImplicitIntent(notificationId))
            }
        }
    }

    /**
     * A chat notification opens its chat, a workspace summary opens the chat list.
     */
    private fun openCurrentWorkspaceNotification(notificationId: NotificationId) {
        val groupId = notificationId.groupId
        if (groupId == null) {
            openNotificationReceiverListener?.onCurrentWorkspaceChatsNotificationClicked()
            return
        }
        // A group id is first mapped to a UniqCounterId; if that lookup fails, the click is
        // dropped.
        getUniqCounterIdByGroupIdUseCase.execute(
            GetUniqCounterIdByGroupIdUseCase.Request(groupId),
            onSuccess = { openNotificationReceiverListener?.onCurrentWorkspaceChatNotificationClicked(it) },
            onError = { }
        )
    }

    /**
     * At most one callback runs per click, and none runs when a use case fails.
     */
    interface OpenNotificationReceiverListener {
        fun onCurrentWorkspaceChatNotificationClicked(uniqCounterId: UniqCounterId)
        fun onCurrentWorkspaceChatsNotificationClicked()
        fun onOtherWorkspaceNotificationClicked(notificationId: NotificationId)
    }

    companion object {
        private const val INTENT_ID_NOTIFICATION = "INTENT_ID_NOTIFICATION"

        /**
         * Shared by getFilter and createImplicitIntent, so the rebroadcast matches the registered
         * filter.
         */
        private var FILTER_ACTION = "com.selvevik.ACTION_NOTIFICATION_CLICK"

        fun getFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction(FILTER_ACTION)
            }
        }


        /**
         * The explicit component lets the PendingIntent reach this receiver class even though the
         * intent sets no action.
         */
        private fun createExplicitIntent(context: Context, notificationId: NotificationId): Intent {
            val intent = Intent(context, NotificationClickReceiver::class.java)

            return putExtras(intent, notificationId)
        }

        /**
         * Sets only the action and no component, so it reaches any receiver registered with
         * getFilter.
         */
        private fun createImplicitIntent(notificationId: NotificationId): Intent {
            val intent = Intent(FILTER_ACTION)

            return putExtras(intent, notificationId)
        }

        private fun putExtras(intent: Intent, notificationId: NotificationId): Intent {
            // The cast selects the Parcelable overload of putExtra, which matches getParcelable in
            // onReceive.
            intent.putExtra(INTENT_ID_NOTIFICATION, notificationId as Parcelable)

            return intent
        }

        /**
         * The request code is notificationId.hashCode(), so equal ids share one PendingIntent and
         * FLAG_UPDATE_CURRENT replaces its extras, while FLAG_IMMUTABLE keeps senders from
         * changing the intent.
         */
        fun getNotificationClickIntent(context: Context, notificationId: NotificationId): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                notificationId.hashCode(),
                createExplicitIntent(context, notificationId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Returns null when the package has no launch activity.
         */
        fun getChatOpenIntent(context: Context, notificationId: NotificationId): Intent? {
            return context.packageManager
                .getLaunchIntentForPackage(context.packageName)
                ?.let {
                    putExtras(it, notificationId)
                    // This non-local return leaves getChatOpenIntent with the intent that
                    // putExtras filled.
                    return it
                }
        }

        // True when no foreground process belongs to this package.
        @Suppress("DEPRECATION")
        private fun isBackgroundRunning(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A single foreground process that lists this package is enough to return false.
            for (appProcess in activityManager.runningAppProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in appProcess.pkgList) {
                        if (activeProcess == context.packageName) {
                            return false
                        }
                    }
                }
            }
            // Also reached when no process is listed, so an empty list counts as background.
            return true
        }
    }
}
