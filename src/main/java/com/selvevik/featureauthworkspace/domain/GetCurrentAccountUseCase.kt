/*
 * Delegates to Repository.getCurrentAccount and returns its AccountData Single, with
 * SchedulersProvider.ui() as the post-execution thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.AccountData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetCurrentAccountUseCase(
    private val repository: Repository
) : SingleUseCase<AccountData, GetCurrentAccountUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * Unlike GetAccountUseCase, this takes no auth value or workspace id, so the choice of account
     * rests with the repository.
     */
    override fun buildUseCase(params: Request): Single<AccountData> {
        return repository.getCurrentAccount()
    }

    object Request
}
