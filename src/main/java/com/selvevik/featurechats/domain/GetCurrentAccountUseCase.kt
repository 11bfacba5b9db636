/*
 * Fetches the current account once from the repository and returns it as a Single use case.
 */
package com.selvevik.featurechats.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featurechats.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * The base receives SchedulersProvider.ui() as its postExecutionThread; it is the only one of
 * these use cases that sets that argument.
 */
@InjectConstructor
class GetCurrentAccountUseCase(
    private val repository: Repository
) : SingleUseCase<UserAccountDataModel, Unit>(postExecutionThread = SchedulersProvider.ui()) {
    override fun buildUseCase(params: Unit): Single<UserAccountDataModel> = repository.getCurrentAccount()
}
