/*
 * Defines the closed set of states the settings view model can emit: an avatar to render, account
 * details, the notification toggle, or an error carrying an Int.
 */
package com.selvevik.featureSettings.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureSettings.presentation.model.UserAccountUiModel
import com.selvevik.shareui.views.avatarview.AvatarUiModel

sealed class VmState : BaseState() {

    data class RenderAvatar(val avatarUiModel: AvatarUiModel) : VmState()

    data class RenderAccount(val accountUiModel: UserAccountUiModel) : VmState()

    data class RenderNotification(val enable: Boolean) : VmState()

    data class Error(val res: Int) : VmState()

}
