package com.selvevik.featuremediagallery.data.mapper

import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featuremediagallery.data.model.StoreItem

/**
 * Builds an upload record for the conversation chatId. isMedia comes only from asMedia, never from
 * the item's mime type, and a null duration passes through unchanged.
 */
fun mapStoreItem(item: StoreItem, chatId: Long, asMedia: Boolean): UploadableItem {
    return UploadableItem(
            conversationId = chatId,
            fileName = item.name,
            fileSizeInBytes = item.sizeInBytes,
            isMedia = asMedia,
            mimeType = item.mimeType,
            absolutePath = item.path,
            width = item.height,
            height = item.width,
            durationInSeconds = item.durationInSeconds
    )
}
