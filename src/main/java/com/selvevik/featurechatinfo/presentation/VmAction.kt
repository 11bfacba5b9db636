/*
 * User actions as a sealed hierarchy: taps on the title, subtitle, avatar and search, plus
 * clearing the message, the pinned message, and call controls.
 */
package com.selvevik.featurechatinfo.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.core.permissions.IAppPermissions

sealed class VmAction : BaseAction() {
    object TitleClick : VmAction()
    object SubtitleClick : VmAction()
    object AvatarClick : VmAction()
    object SearchClick : VmAction()
    object GroupInfoMessageClearClick : VmAction()
    object PinMessageClick : VmAction()
    object StartBindVoIPCall : VmAction()
    object LeaveVoIPP2PCall : VmAction()

    /**
     * JoinVoIPCall and VoIPCall carry an IAppPermissions instance. Apart from MoveToMessage's ID,
     * the other actions carry no data.
     */
    data class JoinVoIPCall(
        val permission: IAppPermissions
    ) : VmAction()

    data class VoIPCall(
        val permission: IAppPermissions
    ) : VmAction()

    data class MoveToMessage(val messageId: Long) : VmAction()
}
