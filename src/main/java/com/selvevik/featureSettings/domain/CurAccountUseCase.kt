/*
 * Use case that exposes the settings repository's current-account stream through the shared
 * FlowableUseCase base, with a Request object that carries no parameters.
 */
package com.selvevik.featureSettings.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureSettings.data.Repository
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class CurAccountUseCase(
    private val repository: Repository
) : FlowableUseCase<UserAccountDataModel, CurAccountUseCase.Request>() {

    /**
     * Marker argument passed to buildUseCase, which ignores it.
     */
    object Request

    override fun buildUseCase(params: Request): Flowable<UserAccountDataModel> {
        return repository.currentAccount()
    }
}
