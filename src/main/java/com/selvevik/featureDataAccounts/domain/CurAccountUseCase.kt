/*
 * Fetches the current account by handing the call straight to the accounts repository, whose
 * Single becomes the use case result.
 */
package com.selvevik.featureDataAccounts.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class CurAccountUseCase(private val repository: AccountsRepository) :
    SingleUseCase<UserAccountDataModel, CurAccountUseCase.Request>() {

    /**
     * Carries no data; it only fills the request type slot of the base use case.
     */
    object Request

    override fun buildUseCase(params: Request): Single<UserAccountDataModel> {
        return repository.currentAccount()
    }
}
