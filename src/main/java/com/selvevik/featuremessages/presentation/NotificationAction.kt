/*
 * These are the two commands NotificationViewModel.hold handles, to begin or end watching chat
 * notifications.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseAction

internal sealed class NotificationAction : BaseAction() {
    object StartWatchingChatNotifications : NotificationAction()
    object StopWatchingChatNotifications : NotificationAction()
}
