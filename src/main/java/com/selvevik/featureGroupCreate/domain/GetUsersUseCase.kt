/*
 * Passes a list of user ids to the repository's getUsers and returns the result as a Flowable of
 * UserModel lists.
 */
package com.selvevik.featureGroupCreate.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataUsers.data.model.UserModel
import com.selvevik.featureGroupCreate.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetUsersUseCase(
    private val repository: Repository
) : FlowableUseCase<List<UserModel>, GetUsersUseCase.Request>() {

    /**
     * The ids are passed on unchanged, with no filtering or de-duplication here.
     */
    data class Request(val ids: List<Long>)

    override fun buildUseCase(params: Request): Flowable<List<UserModel>> {
        return repository.getUsers(ids = params.ids)
    }
}
