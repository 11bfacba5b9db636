/*
 * Wraps the repository's auth-method code load in a Single use case, passing
 * SchedulersProvider.ui() to the base class as postExecutionThread; callers supply the empty
 * Request object.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository
import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodCodeDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetAuthMethodCodeUseCase(
    private val repository: Repository,
) :
    SingleUseCase<AuthMethodCodeDataModel, GetAuthMethodCodeUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * params carries no data, so every call returns the repository's Single unchanged, with no
     * mapping or fallback here.
     */
    override fun buildUseCase(params: Request): Single<AuthMethodCodeDataModel> {
        return repository.loadAuthMethodCode()
    }

    object Request
}
