/*
 * Removes a user from a chat by passing both ids to the repository and returning its Boolean
 * result as a Single.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatParticipants.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class RemoveUserUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, RemoveUserUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.removeUser(params.chatId, params.userId)
    }

    /**
     * Both ids go to removeUser in this order, chat first and then user.
     */
    data class Request(
        val chatId: Long,
        val userId: Long
    )
}
