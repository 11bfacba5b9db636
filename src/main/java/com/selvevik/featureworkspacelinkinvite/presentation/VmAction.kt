/*
 * Requests the fragment sends the view model: load or regenerate the invite link.
 */
package com.selvevik.featureworkspacelinkinvite.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction: BaseAction() {
    object GetInviteLink: VmAction()
    object UpdateInviteLink: VmAction()
}
