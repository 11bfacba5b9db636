/*
 * Exposes the stream of space lists from the space Repository. With the database source,
 * subscribing here fills the id index that lookups by id rely on.
 */
package com.selvevik.featureSpaceSelector.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureSpaceSelector.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class SpacesLoadUseCase(private val repository: Repository)
    : FlowableUseCase<List<UserAccountDataModel>, SpacesLoadUseCase.Request>(null, null) {

    override fun buildUseCase(params: Request): Flowable<List<UserAccountDataModel>> {
        return repository.loadSpaces()
    }

    /**
     * Requests carry no parameters, so this single object is passed as params.
     */
    object Request
}
