/*
 * Turns SplashAction into navigation. hold sends CalculateNavigationState to the use case and maps
 * each returned NavigationState to router calls. The auth cases open a single screen. The chat and
 * share cases open the chat list first and then the target.
 */
package com.selvevik.feature.splash.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.feature.splash.data.NavigationState
import com.selvevik.feature.splash.domain.NavigationStateCalculateUseCase
import com.selvevik.shareui.IntentId
import javax.inject.Inject

/**
 * The same use case is also passed to BaseViewModel's constructor.
 */
class SplashViewModel @Inject constructor(
    private val navigationCalculateUseCase: NavigationStateCalculateUseCase
) : BaseViewModel<SplashAction, SplashState>(
    navigationCalculateUseCase
) {

    /**
     * Because SplashAction is sealed, this when must cover every action subtype.
     */
    override fun hold(action: SplashAction) {
        when (action) {
            is SplashAction.CalculateNavigationState -> calculateNavigationState(action.intentId)
        }
    }

    private fun calculateNavigationState(
        intentId: IntentId?
    ) {
        // Only onSuccess is given, so the routing below runs only when the Single succeeds.
        navigationCalculateUseCase.execute(
            NavigationStateCalculateUseCase.Request(intentId = intentId),
            onSuccess = { state ->
                when (state) {
                    is NavigationState.GoToAuth -> router.authRouter.openAuthEntrance()
                    is NavigationState.GoToAccountCreate -> router.authRouter.openAuthCreateProfile()
                    is NavigationState.GoToMain -> router.mainRouter.openChats()
                    is NavigationState.GoToChat -> {
                        // The chat list is opened first, then the chat for uniqCounterId.
                        router.mainRouter.openChats()
                        router.mainRouter.openChat(state.uniqCounterId)
                    }
                    is NavigationState.GoToShare -> {
                        router.mainRouter.openChats()
                        // After the chat list, the share dialog opens for shareId.
                        router.dialogRouter.openShareChannel(state.shareId)
                    }
                }
            }
        )
    }
}
