/*
 * Drives the workspace link-invite screen: on creation it loads the current user account, and
 * afterwards turns VmAction values into calls on the invite-link use cases. Every use-case result
 * is mapped through uiMapper and published as a VmState, while every failure is published through
 * updateError with the exception's descriptionId.
 */
package com.selvevik.featureworkspacelinkinvite.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureworkspacelinkinvite.R
import com.selvevik.featureworkspacelinkinvite.data.mapper.ui.UiMapper
import com.selvevik.featureworkspacelinkinvite.domain.GetCurrentUserAccountUseCase
import com.selvevik.featureworkspacelinkinvite.domain.GetExternalInviteLinkUseCase
import com.selvevik.featureworkspacelinkinvite.domain.UpdateInviteLinkUseCase
import com.selvevik.shareui.StringResources
import toothpick.InjectConstructor

@InjectConstructor
internal class WorkspaceLinkInviteViewModel(
  getCurrentInviteLinkUseCase: GetCurrentUserAccountUseCase,
  private val getExternalInviteLinkUseCase: GetExternalInviteLinkUseCase,
  private val updateInviteLinkUseCase: UpdateInviteLinkUseCase,
  private val uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>(
  getCurrentInviteLinkUseCase,
  getExternalInviteLinkUseCase,
  updateInviteLinkUseCase
) {
  /**
   * Runs once at construction, so the account information is requested before any action arrives
   * through hold.
   */
  init {
    getCurrentInviteLinkUseCase.execute(
      request = Unit,
      onSuccess = { userAccountData ->
        updateState(VmState.UserInformation(uiMapper.toUserAccountUiModel(userAccountData)))
      },
      onError = { exception ->
        updateError(VmState.Error(exception.descriptionId))
      }
    )
  }

  override fun hold(action: VmAction) {
    // GetInviteLink fetches the link directly; UpdateInviteLink first asks for confirmation, and
    // only the OK callback regenerates the link, while cancel does nothing.
    when (action) {
      is VmAction.GetInviteLink -> inviteLink()
      is VmAction.UpdateInviteLink -> router.dialogRouter.showAlertDialog(
        title = StringResources.create((R.string.mobile_workspace_generate_new_link_title)),
        messages = listOf(StringResources.create(R.string.mobile_workspace_invite_generate_description)),
        ok = StringResources.create(R.string.mobile_common_generate),
        cancel = StringResources.create(R.string.mobile_common_button_cancel),
        callbackOk = { updateInviteLink() },
        callbackCancel = {}
      )
    }
  }

  /**
   * Produces the same InviteLink state as updateInviteLink, but with no confirmation or progress
   * dialog.
   */
  private fun inviteLink() {
    getExternalInviteLinkUseCase.execute(
      request = Unit,
      onSuccess = { inviteLinkData ->
        updateState(VmState.InviteLink(uiMapper.toInviteLinkUiModel(inviteLinkData)))
      },
      onError = { exception ->
        updateError(VmState.Error(exception.descriptionId))
      }
    )
  }

  private fun updateInviteLink() {
    // The progress dialog is opened before the request and closed in both the success and error
    // callbacks before the state is updated.
    router.dialogRouter.showProgressDialog()
    updateInviteLinkUseCase.execute(
      request = Unit,
      onSuccess = { data ->
        router.closeDialog()
        updateState(VmState.InviteLink(uiMapper.toInviteLinkUiModel(data)))
      },
      onError = { exception ->
        router.closeDialog()
        updateError(VmState.Error(exception.descriptionId))
      }
    )
  }
}
