/*
 * Closed set of emitted states: a loaded account UI model, or an error or message carried as a
 * string resource.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureSettingsProfile.presentation.model.AccountUiModel
import com.selvevik.shareui.StringResources

sealed class VmState : BaseState(){
    data class AccountModel(val account: AccountUiModel) : VmState()
    data class Error(val error: StringResources) : VmState()
    data class Message(val message: StringResources) : VmState()
}
