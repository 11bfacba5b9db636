/*
 * Changes a chat's notification setting through the repository, returning the repository's Boolean
 * Single, with the UI scheduler given to the base class as post-execution thread.
 */
package com.selvevik.featureChatPreview.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.entity.NotificationType
import com.selvevik.featureChatPreview.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class UpdateNotificationUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, UpdateNotificationUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.updateChatNotification(params.chatId, params.notificationType)
    }

    /**
     * Pairs the target chat id with the NotificationType to apply, and both go to the repository
     * unchanged.
     */
    data class Request(
        val chatId: Long,
        val notificationType: NotificationType
    )
}
