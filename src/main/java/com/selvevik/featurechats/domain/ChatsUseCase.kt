/*
 * Exposes the repository's chat list stream as a Flowable use case, emitting each
 * List<ChatDataModel> the repository produces.
 */
package com.selvevik.featurechats.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featurechats.data.ChatDataModel
import com.selvevik.featurechats.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class ChatsUseCase(
    private val repository: Repository
) : FlowableUseCase<List<ChatDataModel>, ChatsUseCase.Request>() {

    /**
     * Request has no fields, and buildUseCase ignores it, so every call loads the same full chat
     * list.
     */
    class Request

    override fun buildUseCase(params: Request): Flowable<List<ChatDataModel>> = repository.loadChats()
}
