/*
 * Turns account-list actions into use-case calls and navigation. hold dispatches each
 * AccountAction: loading maps the domain accounts through AccountUiMapper and publishes a
 * RenderAccounts state, selecting runs the selection use case, and adding opens phone input. Both
 * use cases are also handed to the base class constructor. Failures from either use case are
 * dropped, so the state stays as it was on error.
 */
package com.selvevik.feature.account.list.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.feature.account.list.domain.AccountsLoadUseCase
import com.selvevik.feature.account.list.domain.SelectCurrentAccountUseCase
import com.selvevik.feature.account.list.presentation.mappers.AccountUiMapper
import javax.inject.Inject

class AccountListViewModel @Inject constructor(
    private val accountsLoadUseCase: AccountsLoadUseCase,
    private val selectCurrentAccountUseCase: SelectCurrentAccountUseCase,
    private val accountUiMapper: AccountUiMapper
) : BaseViewModel<AccountAction, AccountState>(
    accountsLoadUseCase,
    selectCurrentAccountUseCase
) {

    override fun hold(action: AccountAction) {
        when (action) {
            is AccountAction.LoadAccounts -> loadAccounts()
            is AccountAction.OpenAddAccount -> router.authRouter.openAuthInputPhone()
            is AccountAction.SetCurrentAccount -> setCurrentAccount(action.accountId)
        }
    }

    private fun setCurrentAccount(accountId: Long) {
        selectCurrentAccountUseCase.execute(
            SelectCurrentAccountUseCase.Request(accountId),
            {
                // Only a true result opens the splash screen; false leaves the user on the list.
                if (it) {
                    router.mainRouter.openSplashScreen()
                }
            },
            {
                // errors are ignored
            }
        )
    }

    private fun loadAccounts() {
        // Each successful load replaces the whole state, so an empty result renders an empty list.
        accountsLoadUseCase.execute(
            AccountsLoadUseCase.Request,
            { data ->
                updateState(AccountState.RenderAccounts(data.map { accountUiMapper.toUi(it) }))
            },
            {
                // errors are ignored
            }
        )
    }
}
