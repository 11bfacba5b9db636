/*
 * Loads the workspace data as soon as it is created and publishes the invitation details as
 * WorkspaceInfo state. This state drives the fragment's toolbar. When it receives
 * SignInToAvailableWorkspace, it clears the stored invitation and opens the splash screen only
 * after the clear has finished. It ignores all other actions.
 */
package com.selvevik.featureauthworkspace.presentation.invitepublic

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.domain.ClearInvitationUseCase
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel

import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceInviteByPublicLinkViewModel(
    private val getWorkspaceDataUseCase: GetWorkspaceDataUseCase,
    private val clearInvitationUseCase: ClearInvitationUseCase,
    private val uiMapper: UiMapper,
) : BaseWorkspaceAuthViewModel(getWorkspaceDataUseCase, clearInvitationUseCase) {

    init {
        showInvitation()
    }

    override fun hold(action: AuthWorkspaceAction) {
        when (action) {
            is AuthWorkspaceAction.SignInToAvailableWorkspace -> openSplashScreen()
            else -> Unit
        }
    }

    private fun showInvitation() {
        getWorkspaceDataUseCase.execute(
            GetWorkspaceDataUseCase.Request,
            onSuccess = { workspace ->
                workspace.invitation?.let {
                    updateState(AuthWorkspaceState.WorkspaceInfo(uiMapper.toWorkspaceInfoUi(it)))
                }
            },
            onError = ::detectError
        )
    }

    private fun openSplashScreen() {
        // The splash screen opens in onComplete, so it is never shown before the invitation is
        // cleared.
        clearInvitationUseCase.execute(
            ClearInvitationUseCase.Request,
            onComplete = { router.mainRouter.openSplashScreen() }
        )
    }
}
