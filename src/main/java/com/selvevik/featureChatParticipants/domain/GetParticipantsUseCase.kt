/*
 * Fetches the participant list of one chat as a single ParticipantResult, and the repository does
 * all of the loading.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatParticipants.data.ParticipantResult
import com.selvevik.featureChatParticipants.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetParticipantsUseCase(
    private val repository: Repository
) : SingleUseCase<ParticipantResult, GetParticipantsUseCase.Request>(SchedulersProvider.ui(), SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<ParticipantResult> {
        return repository.getParticipants(params.chatId)
    }

    data class Request(
        val chatId: Long
    )
}
