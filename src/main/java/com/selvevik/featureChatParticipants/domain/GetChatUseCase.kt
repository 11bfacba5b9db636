/*
 * Exposes one chat as a stream by returning the repository's Flowable for the requested chat id,
 * without adding any operators here.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureChatParticipants.data.Repository
import com.selvevik.featureChatParticipants.data.model.ChatDataModel

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetChatUseCase(
    private val repository: Repository
) : FlowableUseCase<ChatDataModel, GetChatUseCase.Request>() {

    override fun buildUseCase(params: Request): Flowable<ChatDataModel> {
        return repository.getChat(params.chatId)
    }

    /**
     * Request holds only the chat id, and as a data class two requests with equal ids compare
     * equal.
     */
    data class Request(
        val chatId: Long
    )
}
