/*
 * The closed set of inputs a VmAction consumer can receive. Data-class members carry the init
 * model, the search text or a user id, and object members carry nothing.
 */
package com.selvevik.featureUsersSelect.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.featureUsersSelect.presentation.model.InitDataModel

internal sealed class VmAction : BaseAction() {

    data class InitData(val initData: InitDataModel) : VmAction()
    /**
     * Each of these object members is a single instance, so two dispatches of the same one are
     * equal and cannot be told apart.
     */
    object LoadWorkspaceMembers : VmAction()
    data class Search(val query: String) : VmAction()
    data class SelectItem(val userId: Long) : VmAction()
    object OpenGroupCreate : VmAction()
    object CreateChannel : VmAction()
    object AddMembers : VmAction()
}
