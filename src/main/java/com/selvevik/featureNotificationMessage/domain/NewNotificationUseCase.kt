/*
 * Hands a new Notification to the repository, which reports the result as a Single<Boolean>.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationMessage.data.Repository
import com.selvevik.featureNotificationMessage.presentation.model.Notification

import io.reactivex.Single

import javax.inject.Inject

/**
 * Passes no postExecutionThread, so the SingleUseCase default applies.
 */
class NewNotificationUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, NewNotificationUseCase.Request>() {

    data class Request(val notification: Notification)

    /**
     * The Boolean comes from repository.newNotification unchanged.
     */
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.newNotification(params.notification)
    }

}
