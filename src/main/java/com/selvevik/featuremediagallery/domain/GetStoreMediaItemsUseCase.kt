/*
 * Fetches the store's media items through Repository.getStoreMediaItems as a Single; like
 * GetAllStoreItemsUseCase it takes no input, so callers pass Unit.
 */
package com.selvevik.featuremediagallery.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremediagallery.data.Repository
import com.selvevik.featuremediagallery.data.model.StoreItem
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetStoreMediaItemsUseCase(private val repository: Repository) : SingleUseCase<List<StoreItem>, Unit>() {

    override fun buildUseCase(params: Unit): Single<List<StoreItem>> = repository.getStoreMediaItems()
}
