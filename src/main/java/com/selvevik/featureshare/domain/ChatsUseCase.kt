/*
 * Exposes the repository's chat list as a Flowable use case whose Request carries no data.
 */
package com.selvevik.featureshare.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureshare.data.Repository
import com.selvevik.featureshare.data.model.ChatData

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class ChatsUseCase(
        private val repository: Repository
) : FlowableUseCase<List<ChatData>, ChatsUseCase.Request>() {
    /**
     * Ignores params and returns the Flowable from loadChats unchanged.
     */
    override fun buildUseCase(params: Request): Flowable<List<ChatData>> {
        return repository.loadChats()
    }

    class Request()
}
