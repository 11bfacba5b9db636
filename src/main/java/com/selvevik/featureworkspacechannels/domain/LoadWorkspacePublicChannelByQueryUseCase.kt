/*
 * Loads the public channels that match a search string. The Request carries the query, and
 * buildUseCase forwards it to the repository, returning that Single of mapped channel data. How
 * the Single is run is left to the SingleUseCase base type.
 */
package com.selvevik.featureworkspacechannels.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspacechannels.data.Repository
import com.selvevik.featureworkspacechannels.data.model.WorkspaceChannelData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class LoadWorkspacePublicChannelByQueryUseCase(
    private val repository: Repository
) : SingleUseCase<List<WorkspaceChannelData>, LoadWorkspacePublicChannelByQueryUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<List<WorkspaceChannelData>> {
        return repository.loadAllPublicChannelsByQuery(params.query)
    }

    data class Request(
        val query: String
    )
}
