/*
 * Lists the actions the incoming-call screen sends to its view model: answer, decline, or check
 * call permission.
 */
package com.selvevik.featurevoip.presentation.incoming.notification

import com.selvevik.core.base.BaseAction
import com.selvevik.core.permissions.IAppPermissions

sealed class VmAction : BaseAction(){

	object StartVoIPCall : VmAction()
	object LeaveVoIPCall : VmAction()
	data class CheckVoIPCallPermission(val permission: IAppPermissions) : VmAction()
}
