/*
 * Starts watching a chat's notifications through the repository, keyed by workspace and group ids.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationMessage.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class StartWatchingChatNotificationsUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, StartWatchingChatNotificationsUseCase.Request>(){

    /**
     * Both ids are forwarded unchanged to startWatchingChatNotifications, in the order workspaceId
     * then groupId.
     */
    data class Request(val workspaceId: Long, val groupId: Long)

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.startWatchingChatNotifications(params.workspaceId, params.groupId)
    }
    
}
