/*
 * Starts and stops chat-notification watching for one counter. Starting chains three use cases:
 * first the counter's group id, then the current workspace id, then the start request carrying
 * both ids. Each step runs inside the previous one's success callback, and every error callback is
 * empty, so a failure at any step silently ends the chain. Stopping needs neither id.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureNotificationMessage.domain.StartWatchingChatNotificationsUseCase
import com.selvevik.featureNotificationMessage.domain.StopWatchingChatNotificationsUseCase
import com.selvevik.featuremessages.CounterId
import com.selvevik.featuremessages.domain.GetCurrentWorkspaceIdUseCase
import com.selvevik.featuremessages.domain.GetGroupIdUseCase
import com.selvevik.shareui.UniqCounterId
import javax.inject.Inject

internal class NotificationViewModel @Inject constructor(
    @CounterId uniqCounterIdLong: Long?,
    private val getCurrentWorkspaceIdUseCase: GetCurrentWorkspaceIdUseCase,
    private val startWatchingChatNotificationsUseCase: StartWatchingChatNotificationsUseCase,
    private val stopWatchingChatNotificationsUseCase: StopWatchingChatNotificationsUseCase,
    private val getGroupUseCase: GetGroupIdUseCase
) : BaseViewModel<NotificationAction, NotificationState>(
    getCurrentWorkspaceIdUseCase,
    startWatchingChatNotificationsUseCase,
    stopWatchingChatNotificationsUseCase,
    getGroupUseCase
) {

    /**
     * Construction throws NullPointerException if no counter id was injected.
     */
    private val uniqCounterId = UniqCounterId(uniqCounterIdLong!!)

    override fun hold(action: NotificationAction) {
        when (action) {
            is NotificationAction.StartWatchingChatNotifications -> startWatchingChatNotifications()
            is NotificationAction.StopWatchingChatNotifications -> stopWatchingChatNotifications()
        }
    }

    private fun startWatchingChatNotifications() {
        // The group id found for this counter is captured here and paired later with the workspace
        // id. The start request is built as (workspace id, group id).
        getGroupUseCase.execute(GetGroupIdUseCase.Request(uniqCounterId.value), { groupId ->
            getCurrentWorkspaceIdUseCase.execute(GetCurrentWorkspaceIdUseCase.Request, {
                startWatchingChatNotificationsUseCase.execute(
                    StartWatchingChatNotificationsUseCase.Request(
                        it, groupId
                    ), {}, {})
            }, {})
        }, {})
    }

    private fun stopWatchingChatNotifications() {
        // Stopping uses a parameterless request object and ignores both success and error.
        stopWatchingChatNotificationsUseCase.execute(StopWatchingChatNotificationsUseCase.Request,
            {}, {})
    }
}
