/*
 * Wraps Repository.getNavigationState so the splash view model can ask where to navigate for an
 * optional IntentId. It hands SchedulersProvider.ui() to the base class as postExecutionThread.
 */
package com.selvevik.feature.splash.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.splash.data.NavigationState
import com.selvevik.feature.splash.data.Repository
import com.selvevik.shareui.IntentId
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NavigationStateCalculateUseCase(
    private val repository: Repository
) : SingleUseCase<NavigationState, NavigationStateCalculateUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<NavigationState> =
        repository.getNavigationState(params.intentId)

    /**
     * intentId is passed to the repository unchanged, including null, which SplashFragment sends
     * when its arguments hold no id.
     */
    data class Request(
        val intentId: IntentId?
    )
}
