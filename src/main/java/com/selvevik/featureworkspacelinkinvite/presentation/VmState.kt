/*
 * States the view model emits: account details with the invite link, a regenerated link alone, or
 * an error holding a string resource id that the fragment shows as a toast.
 */
package com.selvevik.featureworkspacelinkinvite.presentation

import androidx.annotation.StringRes

import com.selvevik.core.base.BaseState
import com.selvevik.featureworkspacelinkinvite.presentation.model.InviteLinkUiModel
import com.selvevik.featureworkspacelinkinvite.presentation.model.UserAccountUiModel

sealed class VmState: BaseState() {
    data class UserInformation(val userAccountUiModel: UserAccountUiModel) : VmState()
    data class InviteLink(val inviteLinkUiModel: InviteLinkUiModel): VmState()
    data class Error(@StringRes val resId: Int): VmState()
}
