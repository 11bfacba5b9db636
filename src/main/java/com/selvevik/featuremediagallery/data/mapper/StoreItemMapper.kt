/*
 * Converts a gallery StoreItem into an UploadableItem bound to one chat, copying its file metadata
 * field for field, while the item's id and folder are not carried over.
 */
package com.selvevik.featuremediagallery.data.mapper

import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featuremediagallery.data.model.StoreItem

fun mapStoreItem(item: StoreItem, chatId: Long, asMedia: Boolean): UploadableItem {
    return UploadableItem(
            chatId = chatId,
            name = item.name,
            sizeInBytes = item.sizeInBytes,
            asMedia = asMedia,
            mimeType = item.mimeType,
            path = item.path,
            width = item.width,
            height = item.height,
            durationInSeconds = item.durationInSeconds
    )
}
