/*
 * Asks the repository for the counter id tied to a user id and emits it on the UI scheduler. The
 * result is a UniqCounterId, not the raw Long that the GetJoinedCounterUniqId use cases emit.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetP2PGroupByUserIdUseCase(
    private val repository: ContactsRepository
) : SingleUseCase<UniqCounterId, GetP2PGroupByUserIdUseCase.Request>(
        postExecutionThread = SchedulersProvider.ui()
    ) {

    data class Request(
        val userId: Long
    )

    /**
     * Nothing is joined or created here, so the result depends only on what the repository lookup
     * returns.
     */
    override fun buildUseCase(params: Request): Single<UniqCounterId> = repository.getCounterIdByUserId(params.userId)
}
