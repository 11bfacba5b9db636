/*
 * Streams the selected workspace account from the repository as a Flowable use case that takes no
 * real parameters.
 */
package com.selvevik.featurechats.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featurechats.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

/**
 * The base receives SchedulersProvider.network() as its threadExecutor, while postExecutionThread
 * keeps its default.
 */
@InjectConstructor
class GetSelectedWorkspaceUseCase(
    private val repository: Repository
) : FlowableUseCase<UserAccountDataModel, GetSelectedWorkspaceUseCase.Request>(threadExecutor = SchedulersProvider.network()) {

    /**
     * Request is a singleton object because the query needs no data, so callers pass
     * GetSelectedWorkspaceUseCase.Request itself.
     */
    object Request

    override fun buildUseCase(params: Request): Flowable<UserAccountDataModel> = repository.getSelectedWorkspace()
}
