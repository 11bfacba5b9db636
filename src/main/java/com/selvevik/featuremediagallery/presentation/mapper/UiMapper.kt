/*
 * Declares how a stored item becomes a media or file UI model, with the selection state supplied
 * by the caller.
 */
package com.selvevik.featuremediagallery.presentation.mapper

import com.selvevik.featuremediagallery.data.model.StoreItem
import com.selvevik.featuremediagallery.presentation.model.FileUIModel
import com.selvevik.featuremediagallery.presentation.model.MediaUIModel

interface UiMapper {
    fun toMedia(item: StoreItem, isSelected: Boolean): MediaUIModel
    fun toFile(item: StoreItem, isSelected: Boolean): FileUIModel
}
