/*
 * User actions that the chat preview view model dispatches in hold. Only ChangeNotification
 * carries data: the requested on or off value.
 */
package com.selvevik.featureChatPreview.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    data class ChangeNotification(val enabled: Boolean) : VmAction()
    object OpenAttachments : VmAction()
    object OpenParticipants : VmAction()
    object DeleteChat : VmAction()
    object LeaveChat : VmAction()
    object PinnedMessage : VmAction()
    object EditChat : VmAction()
}
