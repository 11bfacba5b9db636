/*
 * Clears the current workspace's notifications through the repository, and returns a
 * Single<Boolean>.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationMessage.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class RemoveCurrentWorkspaceNotificationsUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, RemoveCurrentWorkspaceNotificationsUseCase.Request>() {

    /**
     * A singleton object because the call takes no arguments. It only satisfies the Request type
     * parameter.
     */
    object Request

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.removeCurrentWorkspaceNotifications()
    }

}
