package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Switches the current account through the repository and returns its Boolean result, observed
 * on the UI scheduler.
 */
@InjectConstructor
class SetCurrentAccountUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, SetCurrentAccountUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.setCurrentAccount(params.accountId)
    }

    /**
     * The account id goes through unchanged; no range check happens here.
     */
    data class Request(val accountId: Long)
}
