/*
 * Makes an account current by passing its id to AccountsRepository.setCurrentUserAccount and
 * returning the repository's Single<Boolean> as is. Unlike AccountsLoadUseCase, it passes
 * SchedulersProvider.ui() to the base class as the post-execution scheduler.
 */
package com.selvevik.feature.account.list.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.AccountsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SelectCurrentAccountUseCase(
    private val repository: AccountsRepository
) : SingleUseCase<Boolean, SelectCurrentAccountUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.setCurrentUserAccount(params.accountId)
    }

    data class Request(
        val accountId: Long
    )
}
