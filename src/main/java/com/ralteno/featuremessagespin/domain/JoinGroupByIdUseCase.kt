/*
 * Turns a chat id into a Single of ChatInfoDataModel by delegating to Repository.joinChatByChatId.
 */
package com.ralteno.featuremessagespin.domain

import com.ralteno.featuremessagespin.data.Repository
import com.ralteno.featuremessagespin.data.model.ChatInfoDataModel
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * It sets SchedulersProvider.ui() as postExecutionThread, so results are delivered on the
 * scheduler that ui() returns.
 */
@InjectConstructor
class JoinGroupByIdUseCase(
    private val repository: Repository
) : SingleUseCase<ChatInfoDataModel, JoinGroupByIdUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<ChatInfoDataModel> =
        repository.joinChatByChatId(params.chatId)

    /**
     * Holds only the chat id that is forwarded to joinChatByChatId.
     */
    data class Request(
        val chatId: Long
    )

}
