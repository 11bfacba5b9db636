/*
 * Fetches AccountData for one auth-method value and one workspace id by delegating to
 * Repository.getAccount, with SchedulersProvider.ui() as the post-execution thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.AccountData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetAccountUseCase(
    private val repository: Repository
) : SingleUseCase<AccountData, GetAccountUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<AccountData> {
        return repository.getAccount(params.authMethodValue, params.workspaceId)
    }

    /**
     * authMethodValue goes first and workspaceId second, matching the argument order of
     * getAccount, and both values are required.
     */
    data class Request(
        val authMethodValue: String,
        val workspaceId: Long
    )

}
