/*
 * Lists every intent the space selector view model handles; all of them except SetCurrentSpace
 * carry no data.
 */
package com.selvevik.featureSpaceSelector.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    object LoadSpaces : VmAction()
    object OpenChannels : VmAction()
    object OpenUsers : VmAction()
    object OpenInvitationByEmail : VmAction()
    object OpenInvitationByLink : VmAction()
    object OpenWorkspaceEditing : VmAction()
    object LogoutFromCurSpace : VmAction()
    object OpenAddSpace : VmAction()

    /**
     * selected says whether the tapped space is already current; in that case the view model just
     * closes the dialog.
     */
    data class SetCurrentSpace(
        val accountId: Long,
        val selected: Boolean,
    ) : VmAction()

}
