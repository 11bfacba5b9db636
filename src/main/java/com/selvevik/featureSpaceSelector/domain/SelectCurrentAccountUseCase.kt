/*
 * Marks an account as the current one by delegating to the accounts repository. It emits the
 * repository's Boolean result, with the UI scheduler as the post-execution thread.
 */
package com.selvevik.featureSpaceSelector.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.AccountsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SelectCurrentAccountUseCase(private val repository: AccountsRepository)
    : SingleUseCase<Boolean, SelectCurrentAccountUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.setCurrentUserAccount(params.accountId)
    }

    data class Request(val accountId: Long)
}
