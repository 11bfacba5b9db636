/*
 * Sets the notification type for a group through the Repository and returns a Boolean Single on
 * the ui() scheduler.
 */
package com.selvevik.featureProfile.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.entity.NotificationType
import com.selvevik.featureProfile.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class UpdateNotificationUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, UpdateNotificationUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * The group id and the NotificationType entity are both passed through to the repository
     * unchanged.
     */
    data class Request(val groupId: Long, val notificationType: NotificationType)

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.updateGroupNotification(params.groupId, params.notificationType)
    }
}
