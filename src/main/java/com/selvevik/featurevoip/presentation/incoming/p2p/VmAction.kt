package com.selvevik.featurevoip.presentation.incoming.p2p

import com.selvevik.core.base.BaseAction
import com.selvevik.core.permissions.IAppPermissions

/**
 * Actions the incoming-call screen forwards to its view model.
 */
sealed class VmAction : BaseAction() {
    data class CheckVoIPCallPermission(val permission: IAppPermissions) : VmAction()
    object StartVoIPCall : VmAction()
    object LeaveVoIPCall : VmAction()
}
