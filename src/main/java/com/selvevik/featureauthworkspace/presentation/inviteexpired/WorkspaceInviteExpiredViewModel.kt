/*
 * Drives the expired-invite screen: loads the current account once when constructed and publishes
 * it as an account-info state. It turns the screen's two actions into navigation, going to the
 * splash screen to sign in or to the auth entrance to create a workspace.
 */
package com.selvevik.featureauthworkspace.presentation.inviteexpired

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.domain.GetCurrentAccountUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceInviteExpiredViewModel(
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    private val uiMapper: UiMapper
) : BaseWorkspaceAuthViewModel(getCurrentAccountUseCase) {

    init {
        showData()
    }

    override fun hold(action: AuthWorkspaceAction) {
        // Actions other than these two are accepted and ignored.
        when (action) {
            is AuthWorkspaceAction.SignInToAvailableWorkspace -> router.mainRouter.openSplashScreen()
            is AuthWorkspaceAction.CreateWorkspace -> router.authRouter.openAuthEntrance()
            else -> {}
        }
    }

    private fun showData() {
        // On success the account is mapped to its UI form and published; failures go to the shared
        // error handling.
        getCurrentAccountUseCase.execute(GetCurrentAccountUseCase.Request,
            onSuccess = { updateState(AuthWorkspaceState.AccountInfo(uiMapper.toAccountInfoUi(it))) },
            onError = { detectError(it) })
    }
}
