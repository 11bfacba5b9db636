/*
 * Closed set of actions the account list fragment forwards to its view model.
 */
package com.selvevik.feature.account.list.presentation

import com.selvevik.core.base.BaseAction

sealed class AccountAction : BaseAction() {

    object LoadAccounts : AccountAction()

    data class SetCurrentAccount(val accountId: Long) : AccountAction()

    object OpenAddAccount : AccountAction()
}
