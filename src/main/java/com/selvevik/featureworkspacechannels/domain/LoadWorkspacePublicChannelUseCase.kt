/*
 * Loads every stored public channel through the repository. The parameter type is Unit because
 * this request needs no input, so callers pass Unit to the SingleUseCase base type.
 */
package com.selvevik.featureworkspacechannels.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspacechannels.data.Repository
import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class LoadWorkspacePublicChannelUseCase(
    private val repository: Repository
) : SingleUseCase<List<WorkspaceChannelData>, Unit>() {

    override fun buildUseCase(params: Unit): Single<List<WorkspaceChannelData>> {
        return repository.loadAllPublicChannels()
    }
}
