/*
 * Loads the list of auth methods from the repository as a Single use case.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository
import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class LoadAuthMethodsUseCase(
    private val repository: Repository,
) :
    SingleUseCase<List<AuthMethodDataModel>, LoadAuthMethodsUseCase.Request>() {

    /**
     * Request is empty, so the result depends only on the repository.
     */
    override fun buildUseCase(params: Request): Single<List<AuthMethodDataModel>> {
        return repository.getAuthMethods()
    }

    object Request
}
