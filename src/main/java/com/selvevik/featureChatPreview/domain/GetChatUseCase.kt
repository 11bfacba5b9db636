/*
 * Exposes one chat as a Flowable stream of ChatDataModel values, read from the repository by the
 * id in the Request.
 */
package com.selvevik.featureChatPreview.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureChatPreview.data.Repository
import com.selvevik.featureChatPreview.data.model.ChatDataModel

import io.reactivex.Flowable

import toothpick.InjectConstructor

/**
 * Toothpick's InjectConstructor supplies the repository, and no post-execution thread is passed to
 * the base class here.
 */
@InjectConstructor
class GetChatUseCase(
    private val repository: Repository
) : FlowableUseCase<ChatDataModel, GetChatUseCase.Request>() {

    override fun buildUseCase(params: Request): Flowable<ChatDataModel> {
        return repository.getChat(params.chatId)
    }

    class Request(
        val chatId: Long
    )
}
