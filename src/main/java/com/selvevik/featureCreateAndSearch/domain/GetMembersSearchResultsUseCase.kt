/*
 * Exposes the repository's current member search results as a Single that takes Unit, and passes
 * the UI scheduler for both scheduler arguments of the base class.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureCreateAndSearch.data.Repository
import com.selvevik.featureCreateAndSearch.data.SearchResults
import com.selvevik.featureCreateAndSearch.data.model.MemberDataModel

import io.reactivex.Single

import kotlin.Unit

import toothpick.InjectConstructor

@InjectConstructor
class GetMembersSearchResultsUseCase(
    private val repository: Repository
) : SingleUseCase<SearchResults<MemberDataModel>, Unit>(SchedulersProvider.ui(), SchedulersProvider.ui()) {

    /**
     * The getter runs as soon as buildUseCase is called, not when the Single is subscribed, so
     * resubscribing replays the same snapshot instead of reading again.
     */
    override fun buildUseCase(params: Unit): Single<SearchResults<MemberDataModel>> =
        Single.just(repository.getMembersSearchResults())
}
