/*
 * Loads one participant of a chat as a Single, passing the lookup to the repository by chat id and
 * participant id.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatParticipants.data.Repository
import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetParticipantUseCase(
    private val repository: Repository
) : SingleUseCase<ParticipantDataModel, GetParticipantUseCase.Request>(SchedulersProvider.ui(), SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<ParticipantDataModel> {
        return repository.getParticipant(params.chatId, params.participantId)
    }

    data class Request(
        val chatId: Long,
        val participantId: Long
    )
}
