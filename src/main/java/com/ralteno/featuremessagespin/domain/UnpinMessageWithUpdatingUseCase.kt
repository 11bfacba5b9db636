/*
 * Unpins a message through the repository and hands back the resulting list of pin models as a
 * Single, with the chat, message and pin ids bundled in Request.
 */
package com.ralteno.featuremessagespin.domain

import com.ralteno.featuremessagespin.data.Repository
import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.selvevik.core.usecase.SingleUseCase

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class UnpinMessageWithUpdatingUseCase(
    private val repository: Repository
) : SingleUseCase<List<PinMessageDataModel>, UnpinMessageWithUpdatingUseCase.Request>() {

    /**
     * Forwards the three ids unchanged, so the repository's Single supplies the list.
     */
    override fun buildUseCase(params: Request): Single<List<PinMessageDataModel>> =
        repository.unpinMessageWithUpdating(params.chatId, params.messageId, params.pinId)

    data class Request(val chatId: Long, val messageId: Long, val pinId: Long)
}
