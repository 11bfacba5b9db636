/*
 * Wraps the repository lookup of a UniqCounterId for a group in a Single use case.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationMessage.data.Repository
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Single

import javax.inject.Inject

/**
 * Passes SchedulersProvider.ui() as postExecutionThread, unlike NewNotificationUseCase, which
 * keeps the default.
 */
class GetUniqCounterIdByGroupIdUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<UniqCounterId, GetUniqCounterIdByGroupIdUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(val groupId: Long)

    /**
     * Returns the repository Single directly, with no mapping or error handling.
     */
    override fun buildUseCase(params: Request): Single<UniqCounterId> {
        return repository.getUniqCounterIdByGroupId(params.groupId)
    }
}
