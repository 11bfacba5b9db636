/*
 * Streams the recently found items from the repository as a Flowable of lists that takes Unit, and
 * is built with the network scheduler and the UI scheduler.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureCreateAndSearch.data.Repository
import com.selvevik.featureCreateAndSearch.data.model.FoundItemDataModel

import io.reactivex.Flowable

import kotlin.Unit

import toothpick.InjectConstructor

@InjectConstructor
class GetRecentlyFoundItemsUseCase(
    private val repository: Repository
) : FlowableUseCase<List<FoundItemDataModel>, Unit>(SchedulersProvider.network(), SchedulersProvider.ui()) {

    /**
     * The repository's Flowable is returned as it is, so each list it emits reaches the
     * subscriber, rather than a single snapshot as in the search-result use cases.
     */
    override fun buildUseCase(params: Unit): Flowable<List<FoundItemDataModel>> =
        repository.getRecentlyFoundItems()
}
