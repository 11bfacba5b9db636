/*
 * Copies each field of a stored upload item one-to-one into the feature's UploadableItemDataModel,
 * with no conversion or default values.
 */
package com.selvevik.featureInput.data.mapper

import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featureInput.data.model.UploadableItemDataModel

fun mapUploadableItem(item: UploadableItem) = UploadableItemDataModel(
    internalId = item.internalId,
    chatId = item.chatId,
    name = item.name,
    sizeInBytes = item.sizeInBytes,
    asMedia = item.asMedia,
    mimeType = item.mimeType,
    path = item.path,
    width = item.width,
    height = item.height,
    durationInSeconds = item.durationInSeconds,
)
