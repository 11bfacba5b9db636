/*
 * Passes ownership of a chat to another user by sending the chat id and the chosen user id to the
 * repository and returning its Boolean result as a Single.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatParticipants.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class TransferOwnershipUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, TransferOwnershipUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.transferOwnership(params.chatId, params.userId)
    }

    /**
     * The current owner is not part of the request, which holds only the chat and the chosen user.
     */
    data class Request(
        val chatId: Long,
        val userId: Long
    )
}
