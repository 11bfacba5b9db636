/*
 * Looks up a group by id and emits the String the repository returns for it, as a single-result
 * use case.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Emits the String taken from getGroupById.
 */
@InjectConstructor
class GetGroupInviteLinkByIdUseCase(private val repository: Repository):
        SingleUseCase<String, GetGroupInviteLinkByIdUseCase.Request>() {

    /**
     * As a data class, two requests with the same groupId compare equal.
     */
    data class Request(val groupId: Long)

    override fun buildUseCase(params: Request): Single<String> {
        /**
         * The repository already yields Single<String>, so nothing is mapped here.
         */
        return repository.getGroupById(params.groupId)
    }
}
