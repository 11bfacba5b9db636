/*
 * Exposes the repository's current channel search results as a Single that takes Unit, and passes
 * the UI scheduler for both scheduler arguments of the base class.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureCreateAndSearch.data.Repository
import com.selvevik.featureCreateAndSearch.data.SearchResults
import com.selvevik.featureCreateAndSearch.data.model.ChannelDataModel

import io.reactivex.Single

import kotlin.Unit

import toothpick.InjectConstructor

@InjectConstructor
class GetChannelsSearchResultsUseCase(
    private val repository: Repository
) : SingleUseCase<SearchResults<ChannelDataModel>, Unit>(SchedulersProvider.ui(), SchedulersProvider.ui()) {

    /**
     * Single.just takes a value that is already computed, so the repository is read when
     * buildUseCase runs, on the calling thread, and every subscriber to this Single gets that same
     * snapshot.
     */
    override fun buildUseCase(params: Unit): Single<SearchResults<ChannelDataModel>> =
        Single.just(repository.getChannelsSearchResults())
}
