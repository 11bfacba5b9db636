/*
 * Turns a chat id into a Single that emits the chat's list of PinMessageDataModel, straight from
 * Repository.getPinMessagesByChatId.
 */
package com.ralteno.featuremessagespin.domain

import com.ralteno.featuremessagespin.data.Repository
import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.selvevik.core.usecase.SingleUseCase
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * It passes no postExecutionThread, so the base class default applies, unlike the ui() scheduler
 * set in the sibling use cases.
 */
@InjectConstructor
class GetPinMessagesMessageByChatIdUseCase(
    private val repository: Repository
) : SingleUseCase<List<PinMessageDataModel>, GetPinMessagesMessageByChatIdUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<List<PinMessageDataModel>> =
        repository.getPinMessagesByChatId(params.chatId)

    /**
     * Holds only the chat id that is forwarded to the repository.
     */
    data class Request(
        val chatId: Long
    )

}
