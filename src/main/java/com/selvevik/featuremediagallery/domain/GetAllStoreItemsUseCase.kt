/*
 * Fetches the full list of store items through Repository.getAllStoreItems as a Single; the use
 * case takes no input, so callers pass Unit as its parameter.
 */
package com.selvevik.featuremediagallery.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremediagallery.data.Repository
import com.selvevik.featuremediagallery.data.model.StoreItem
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetAllStoreItemsUseCase(private val repository: Repository) : SingleUseCase<List<StoreItem>, Unit>() {

    override fun buildUseCase(params: Unit): Single<List<StoreItem>> = repository.getAllStoreItems()
}
