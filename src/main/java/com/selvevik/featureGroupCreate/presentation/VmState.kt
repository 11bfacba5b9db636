/*
 * States the group creation view model emits: the name field model, the user list, and an error
 * carrying an integer id.
 */
package com.selvevik.featureGroupCreate.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureGroupCreate.presentation.model.GroupUiModel
import com.selvevik.shareui.adapter.DisplayableItem

sealed class VmState : BaseState() {

    data class GroupModel(val group: GroupUiModel) : VmState()

    data class Users(val list: List<DisplayableItem>) : VmState()

    data class Error(val res: Int) : VmState()
}
