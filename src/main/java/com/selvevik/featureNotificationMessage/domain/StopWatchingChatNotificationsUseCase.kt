/*
 * Wraps the repository's stopWatchingChatNotifications call as a single-result use case that emits
 * its Boolean; Request carries no data, so buildUseCase ignores its params.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationMessage.data.Repository
import io.reactivex.Single
import javax.inject.Inject

class StopWatchingChatNotificationsUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, StopWatchingChatNotificationsUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.stopWatchingChatNotifications()
    }

    object Request
}
