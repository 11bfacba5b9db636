/*
 * Clears the repository's recently found items as a Completable use case that takes Unit, since
 * the action needs no input.
 */
package com.selvevik.featureCreateAndSearch.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureCreateAndSearch.data.Repository

import io.reactivex.Completable

import kotlin.Unit

import toothpick.InjectConstructor

@InjectConstructor
class ClearRecentlyFoundItemsUseCase(
    private val repository: Repository
) : CompletableUseCase<Unit>() {

    /**
     * Adds no logic, so any error from the repository reaches the subscriber unchanged.
     */
    override fun buildUseCase(params: Unit): Completable {
        return repository.clearRecentlyFoundItems()
    }
}
