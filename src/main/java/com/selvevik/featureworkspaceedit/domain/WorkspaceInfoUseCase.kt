/*
 * Wraps the repository read of current workspace info as a SingleUseCase that takes no parameters,
 * with postExecutionThread set to SchedulersProvider.ui().
 */
package com.selvevik.featureworkspaceedit.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspaceedit.data.Repository
import com.selvevik.featureworkspaceedit.data.model.WorkspaceInfoData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceInfoUseCase(private val repository: Repository) :
    SingleUseCase<WorkspaceInfoData, Unit>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * The store is read when buildUseCase is called, since the repository reads it eagerly.
     */
    override fun buildUseCase(params: Unit): Single<WorkspaceInfoData> =
        repository
            .workspaceInfoData()
}
