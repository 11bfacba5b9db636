/*
 * Loads the stored user accounts as a Single list by delegating to the shared AccountsRepository
 * from the accounts data feature.
 */
package com.selvevik.feature.account.list.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class AccountsLoadUseCase(
    private val repository: AccountsRepository,
) : SingleUseCase<List<UserAccountDataModel>, AccountsLoadUseCase.Request>() {

    /**
     * params is ignored; each call returns the repository's Single unchanged.
     */
    override fun buildUseCase(params: Request): Single<List<UserAccountDataModel>> {
        return repository.loadAccountsSingle()
    }

    object Request
}
