/*
 * Asks the repository whether a notification belongs to the current workspace, and exposes the
 * answer as a Single<Boolean>.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationMessage.data.Repository
import com.selvevik.shareui.IntentId

import io.reactivex.Single

import javax.inject.Inject

/**
 * postExecutionThread is set to SchedulersProvider.ui(), so the base class is given the UI
 * scheduler for delivering results.
 */
class IsNotificationFromCurrentWorkspaceUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, IsNotificationFromCurrentWorkspaceUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(val notificationId: IntentId.NotificationId)

    /**
     * Passes the notification id straight through to the repository.
     */
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.isCurrentWorkspaceNotification(params.notificationId)
    }
}
