/*
 * Contract for turning an uploadable data item into an item a list adapter can display.
 */
package com.selvevik.featureInput.presentation.mapper

import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.shareui.adapter.DisplayableItem

interface UiMapper {

    fun toDisplayableItem(item: UploadableItemDataModel): DisplayableItem
}
