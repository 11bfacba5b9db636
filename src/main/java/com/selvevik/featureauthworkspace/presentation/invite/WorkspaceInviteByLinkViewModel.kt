/*
 * Decides where an invite link leads. On construction it looks up the invite through
 * GetInviteInformationUseCase and opens one of three auth screens, chosen by account status and
 * then by invitation type. An invalid invite code sends the user to the splash screen with an
 * expired-invite dialog. Every other error goes to detectError from the base class.
 */
package com.selvevik.featureauthworkspace.presentation.invite

import com.selvevik.featureauthworkspace.InviteLink
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData
import com.selvevik.featureauthworkspace.domain.GetInviteInformationUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.shareui.ContextString
import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceInviteByLinkViewModel(
    private val getInviteInformationUseCase: GetInviteInformationUseCase,
    @InviteLink private val inviteLink: String
) : BaseWorkspaceAuthViewModel(getInviteInformationUseCase) {

    /**
     * Starting the lookup here runs it once per ViewModel instance, as soon as the factory creates
     * it.
     */
    init {
        createInvitation()
    }

    override fun hold(action: AuthWorkspaceAction) {

    }

    private fun createInvitation() {
        // A null hasAccount is treated like false; any type other than PERSONAL, including null,
        // opens the public-link screen.
        getInviteInformationUseCase.execute(GetInviteInformationUseCase.Request(inviteLink),  { inviteInformation ->
            if(inviteInformation.hasAccount == true) {
                router.authRouter.openAuthInviteAlreadyHaveAnAccount()
            } else {
                if(inviteInformation.type == WorkspaceInvitationData.InvitationType.PERSONAL) {
                    router.authRouter.openAuthByPersonalInviteLink()
                } else {
                    router.authRouter.openAuthByPublicInviteLink()
                }
            }

        }, { appException ->
            // check link đã được sử dụng chưa
            if(appException.isBadRequestException(AppException.BadRequestException.EBadRequestError.INVALID_INVITE_CODE)) {
                // The splash screen is opened first and the dialog is shown after it; the dialog's
                // Ok callback only closes the dialog.
                router.mainRouter.openSplashScreen()
                router.dialogRouter.showAlertDialog(
                    title = ContextString(R.string.mobile_workspace_invite_expired_title),
                    message = ContextString(R.string.mobile_workspace_invite_expired_message),
                    ok = ContextString(R.string.mobile_workspace_invite_expired_got_it),
                    callbackOk = {
                        router.closeDialog()
                    }
                )
            } else {
                detectError(appException)
            }
        })
    }
}
