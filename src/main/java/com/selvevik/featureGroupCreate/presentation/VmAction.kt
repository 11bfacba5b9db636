/*
 * Actions the group creation view sends: name edits, focus changes carrying the text, and create.
 */
package com.selvevik.featureGroupCreate.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class ValidateGroupName(val name: String) : VmAction()

    data class FocusGroupName(val name: String, val focused: Boolean) : VmAction()

    object CreateGroup : VmAction()

}
