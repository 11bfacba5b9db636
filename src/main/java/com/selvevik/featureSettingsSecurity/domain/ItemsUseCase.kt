/*
 * Exposes Repository.getItems() as a SingleUseCase. Request carries no parameters, so callers pass
 * ItemsUseCase.Request, and buildUseCase returns the repository's Single unchanged, adding no
 * mapping of its own.
 */
package com.selvevik.featureSettingsSecurity.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsSecurity.data.Repository
import com.selvevik.featureSettingsSecurity.data.model.ItemDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class ItemsUseCase(
    private val repository: Repository
): SingleUseCase<List<ItemDataModel>, ItemsUseCase.Request>() {
    object Request
    override fun buildUseCase(
        params: Request
    ): Single<List<ItemDataModel>> {

        return repository.getItems()
    }
}
