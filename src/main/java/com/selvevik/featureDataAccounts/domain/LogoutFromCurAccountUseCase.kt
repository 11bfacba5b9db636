/*
 * Logs out of the current account through the repository and emits its Boolean result; unlike the
 * current-account use case, it passes SchedulersProvider.ui() to the base use case as the
 * post-execution thread.
 */
package com.selvevik.featureDataAccounts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.AccountsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class LogoutFromCurAccountUseCase(private val repository: AccountsRepository) :
    SingleUseCase<Boolean, LogoutFromCurAccountUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    object Request

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.logoutFromCurrentAccount()
    }
}
