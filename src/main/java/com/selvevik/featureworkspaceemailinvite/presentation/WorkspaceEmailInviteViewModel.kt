/*
 * Runs the invite-by-email flow: an action from the screen becomes a use-case request, and a
 * progress dialog is shown first. Both callbacks close that dialog. On success the screen shows a
 * toast and returns to the chat list. On failure it posts an error state that carries the
 * exception's text resource id.
 */
package com.selvevik.featureworkspaceemailinvite.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureworkspaceemailinvite.R
import com.selvevik.featureworkspaceemailinvite.domain.InviteViaEmailUseCase
import com.selvevik.network.errors.exceptions.AppException
import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceEmailInviteViewModel(
    private val inviteViaEmailUseCase: InviteViaEmailUseCase
) : BaseViewModel<VmAction, VmState>(inviteViaEmailUseCase) {

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.InviteViaEmails -> inviteViaEmails(action)
        }
    }

    /**
     * Opens the progress dialog before the request starts, so each callback must close it,
     * whichever way the request ends.
     */
    private fun inviteViaEmails(action: VmAction.InviteViaEmails) {
        router.dialogRouter.showProgressDialog()
        inviteViaEmailUseCase.execute(
            InviteViaEmailUseCase.Request(action.emails),
            ::onEmailWasSentSuccess,
            ::onEmailWasSentFail
        )
    }

    private fun onEmailWasSentSuccess(isListOfEmailAdded: Boolean) {
        with(router) {
            mainRouter.showToast(R.string.mob_email_was_sent)
            closeDialog()
            mainRouter.backToChats()
        }
    }

    /**
     * Closes the dialog before reporting the error, so the message is not left under the progress
     * overlay.
     */
    private fun onEmailWasSentFail(error: AppException) {
        router.closeDialog()
        updateError(VmState.Error(error.descriptionId))
    }

}
