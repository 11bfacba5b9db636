/*
 * Callback whose Boolean argument is ignored. It logs out of the current account, then opens the
 * splash screen on success, or stores the error's title id as the view-model error on failure.
 */
package com.selvevik.featurechats.presentation

import com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase

internal class ChatsViewModelDoLogoutFromCurrentAccountClosure(
    private val viewModel: ChatsViewModel
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        viewModel.logoutFromCurAccountUseCase.execute(
            LogoutFromCurAccountUseCase.Request,
            { viewModel.router.mainRouter.openSplashScreen() },
            { error -> viewModel.updateError(VmState.Error(error.titleId)) }
        )
    }
}
