/*
 * Drives the create-account screen of workspace sign-in by turning each incoming action into
 * use-case calls, and from their results into state updates or navigation. Sign-in is a chain of
 * calls: it reads the avatar, then updates the workspace user, then either signs up by invite or
 * signs in to the new workspace. Each step starts only from the success callback of the step
 * before it. Any failure along the way goes to detectError, which ends the chain.
 */
package com.selvevik.featureauthworkspace.presentation.account

import com.selvevik.featureGallery.domain.ReadAvatarUseCase
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase
import com.selvevik.featureauthworkspace.domain.SignInToNewWorkspace
import com.selvevik.featureauthworkspace.domain.SignUpByInviteUseCase
import com.selvevik.featureauthworkspace.domain.UpdateWorkspaceUserUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import com.selvevik.network.errors.exceptions.AppException

import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceCreateAccountViewModel(
    private val getWorkspaceDataUseCase: GetWorkspaceDataUseCase,
    private val updateWorkspaceUserUseCase: UpdateWorkspaceUserUseCase,
    private val signInToNewWorkspaceUseCase: SignInToNewWorkspace,
    private val readAvatarUseCase: ReadAvatarUseCase,
    private val signUpByInviteUseCase: SignUpByInviteUseCase,
    private val uiMapper: UiMapper
) : BaseWorkspaceAuthViewModel(
    getWorkspaceDataUseCase,
    updateWorkspaceUserUseCase,
    signInToNewWorkspaceUseCase,
    readAvatarUseCase,
    signUpByInviteUseCase
) {
    /**
     * Only three action types are handled here, and any other action falls into the empty else
     * branch and does nothing.
     */
    override fun hold(action: AuthWorkspaceAction) {
        when (action) {
            is AuthWorkspaceAction.WorkspaceData -> loadWorkspaceData()
            is AuthWorkspaceAction.ReadTerms -> router.mainRouter.openLinkScreen(action.link)
            is AuthWorkspaceAction.SignInToNewWorkspace -> readWorkspaceImageData(action)
            else -> {}
        }
    }

    /**
     * On success, the loaded data is mapped for the UI and published as WorkspaceUserInfo state.
     */
    private fun loadWorkspaceData() {
        getWorkspaceDataUseCase.execute(
            GetWorkspaceDataUseCase.Request,
            onSuccess = {
                updateState(
                    AuthWorkspaceState.WorkspaceUserInfo(uiMapper.toWorkspaceUserInfoUi(it))
                )
            },
            onError = ::detectError
        )
    }

    /**
     * The avatar path read here becomes the photo field of the user update, so the update is never
     * sent unless the avatar read succeeds.
     */
    private fun readWorkspaceImageData(action: AuthWorkspaceAction.SignInToNewWorkspace) {
        readAvatarUseCase.execute(Unit, { avatarPath ->
            updateWorkspaceUserInfo(action, avatarPath)
        }, ::detectError)
    }

    private fun updateWorkspaceUserInfo(
        action: AuthWorkspaceAction.SignInToNewWorkspace,
        avatarPath: String
    ) {
        // The Boolean delivered on success chooses the next flow: true leads to signUpByInvite,
        // false to signInToNewWorkspace.
        updateWorkspaceUserUseCase.execute(
            UpdateWorkspaceUserUseCase.Request(
                name = action.name,
                surname = action.surname,
                photo = avatarPath,
                jobTitle = action.jobTitle,
                email = action.email,
                phone = action.phone
            ),
            { isInvite ->
                if (isInvite) {
                    signUpByInvite()
                } else {
                    signInToNewWorkspace()
                }
            },
            ::detectError
        )
    }

    private fun signUpByInvite() {
        // The progress dialog is shown before the request and closed first thing in both
        // callbacks, so every outcome dismisses it.
        router.dialogRouter.showProgressDialog()

        signUpByInviteUseCase.execute(
            SignUpByInviteUseCase.Request,
            onSuccess = {
                router.closeDialog()
                if (it) {
                    // A false result only closes the dialog, with no navigation and no error
                    // shown.
                    router.mainRouter.openSplashScreen()
                }
            },
            onError = { exception ->
                router.closeDialog()
                if (exception.isBadRequestException(AppException.BadRequestException.EBadRequestError.USER_ALREADY_INVITED)) {
                    router.authRouter.openAuthInviteAlreadyHaveAnAccount()
                } else {
                    detectError(exception)
                }
            }
        )
    }

    /**
     * Dialog and success handling match signUpByInvite, but here every error goes straight to
     * detectError.
     */
    private fun signInToNewWorkspace() {
        router.dialogRouter.showProgressDialog()

        signInToNewWorkspaceUseCase.execute(
            SignInToNewWorkspace.Request,
            onSuccess = {
                router.closeDialog()
                if (it) {
                    router.mainRouter.openSplashScreen()
                }
            },
            onError = { exception ->
                router.closeDialog()
                detectError(exception)
            }
        )
    }
}
