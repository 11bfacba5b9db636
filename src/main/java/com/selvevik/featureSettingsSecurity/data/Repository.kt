/*
 * Declares the item source that ItemsUseCase reads through getItems().
 */
package com.selvevik.featureSettingsSecurity.data

import com.selvevik.featureSettingsSecurity.data.model.ItemDataModel

import io.reactivex.Single

interface Repository {
    fun getItems(): Single<List<ItemDataModel>>
}
