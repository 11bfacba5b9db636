/*
 * Removes the notifications for a single group through the repository, and returns a
 * Single<Boolean> result.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationMessage.data.Repository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Uses the default post-execution thread. groupId is the only input.
 */
class RemoveChatNotificationsUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, RemoveChatNotificationsUseCase.Request>() {

    data class Request(val groupId: Long)

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.removeChatNotifications(params.groupId)
    }

}
