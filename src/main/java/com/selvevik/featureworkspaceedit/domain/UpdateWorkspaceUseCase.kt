/*
 * Runs a workspace update through Repository as a SingleUseCase, with postExecutionThread set to
 * SchedulersProvider.ui().
 */
package com.selvevik.featureworkspaceedit.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspaceedit.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class UpdateWorkspaceUseCase(private val repository: Repository): SingleUseCase<Boolean, UpdateWorkspaceUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> =
        repository.updateWorkspace(params.title, params.description, params.image)


    /**
     * Carries the three edited fields, all non-null, which are passed to the repository in this
     * order.
     */
    data class Request(val title: String, val description: String, val image: String)
}
