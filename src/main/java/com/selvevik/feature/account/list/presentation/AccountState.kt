/*
 * UI state for the account list; its only case carries the mapped accounts ready to render.
 */
package com.selvevik.feature.account.list.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.feature.account.list.presentation.model.UserAccountUiModel

sealed class AccountState : BaseState() {
    data class RenderAccounts(val accounts: List<UserAccountUiModel>) : AccountState()
}
