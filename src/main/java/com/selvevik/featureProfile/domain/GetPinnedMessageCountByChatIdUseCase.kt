/*
 * Fetches how many messages are pinned in a chat by passing the chat id to the Repository.
 */
package com.selvevik.featureProfile.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureProfile.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetPinnedMessageCountByChatIdUseCase(
    private val repository: Repository
) : SingleUseCase<Int, GetPinnedMessageCountByChatIdUseCase.Request>(
    postExecutionThread = SchedulersProvider.network()
) {

    data class Request(val chatId: Long)

    /**
     * The Int from the repository is returned unchanged.
     */
    override fun buildUseCase(params: Request): Single<Int> {
        return repository.getPinnedMessageCountByChatId(params.chatId)
    }
}
