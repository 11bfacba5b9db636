/*
 * Loads the pending workspace invitation and exposes it as WorkspaceInfo state for the invite
 * screen. It remembers the invited email, which later serves as the address for the verification
 * code. On a send-code request it opens code entry, or the already-have-an-account screen if the
 * user was already invited. On back it clears the invitation and returns to the splash screen.
 */
package com.selvevik.featureauthworkspace.presentation.invitepersonal

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.domain.ClearInvitationUseCase
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase
import com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import com.selvevik.network.errors.exceptions.AppException
import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceInviteByPersonalLinkViewModel(
    private val getWorkspaceDataUseCase: GetWorkspaceDataUseCase,
    private val sendCodeToEmailUseCase: SendCodeToEmailUseCase,
    private val clearInvitationUseCase: ClearInvitationUseCase,
    private val uiMapper: UiMapper
) : BaseWorkspaceAuthViewModel(
    getWorkspaceDataUseCase, sendCodeToEmailUseCase, clearInvitationUseCase
) {

    /**
     * Stays empty until an invitation arrives, and is also empty when the invitation has no
     * invitedEmail. A send-code request made before then sends "".
     */
    private var email = ""

    init {
        // Loading starts as soon as the factory constructs the ViewModel, before the fragment
        // starts observing.
        showInvitation()
    }

    /**
     * Only the two actions the fragment sends are handled; every other action is ignored.
     */
    override fun hold(action: AuthWorkspaceAction) {
        when (action) {
            is AuthWorkspaceAction.SendCodeToEmail -> sendCodeToEmail()
            is AuthWorkspaceAction.SignInToAvailableWorkspace -> openSplashScreen()
            else -> {}
        }
    }
    private fun showInvitation() {
        getWorkspaceDataUseCase.execute(GetWorkspaceDataUseCase.Request,
            onSuccess = { workspace ->
                workspace.invitation?.let { invitation ->
                    email = invitation.invitedEmail ?: ""

                    updateState(
                        AuthWorkspaceState.WorkspaceInfo(uiMapper.toWorkspaceInfoUi(invitation))
                    )
                }
            },
            onError = {
                detectError(it)
            }
        )
    }

    private fun sendCodeToEmail() {
        sendCodeToEmailUseCase.execute(SendCodeToEmailUseCase.Request(email), {
            router.authRouter.openAuthInputCode()
        },
            {
                // An already-invited user is sent to a dedicated screen instead of the generic
                // error handling.
                if (it.isBadRequestException(AppException.BadRequestException.EBadRequestError.USER_ALREADY_INVITED)) {
                    router.authRouter.openAuthInviteAlreadyHaveAnAccount()
                } else {
                    detectError(it)
                }
            }
        )
    }

    private fun openSplashScreen() {
        // The splash screen opens only in the success callback; no error callback is passed here.
        clearInvitationUseCase.execute(ClearInvitationUseCase.Request, {
            router.mainRouter.openSplashScreen()
        })
    }
}
