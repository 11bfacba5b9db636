/*
 * Wraps the repository's admin edit as a single-result use case: callers pass one Request and get
 * the repository's Boolean outcome back.
 */
package com.selvevik.featureChatParticipants.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatParticipants.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class EditAdminUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, EditAdminUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.editAdmin(params.chatId, params.userId, params.makeAdmin)
    }

    /**
     * All three fields go to editAdmin unchanged, and the ids are not checked here.
     */
    data class Request(
        val chatId: Long,
        val userId: Long,
        val makeAdmin: Boolean
    )
}
