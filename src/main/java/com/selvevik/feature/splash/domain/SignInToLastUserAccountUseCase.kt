/*
 * Asks the repository for a NavigationState without an IntentId, through the base class's default
 * postExecutionThread.
 */
package com.selvevik.feature.splash.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.splash.data.NavigationState
import com.selvevik.feature.splash.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SignInToLastUserAccountUseCase(
    private val repository: Repository
) : SingleUseCase<NavigationState, SignInToLastUserAccountUseCase.Request>() {

    /**
     * params is ignored, so every call makes the same no-argument repository query.
     */
    override fun buildUseCase(params: Request): Single<NavigationState> =
        repository.getNavigationState()

    /**
     * Has no fields, so all requests are the same.
     */
    object Request
}
