/*
 * Maps an uploadable data item to one of two display models, chosen by its asMedia flag, and keeps
 * its internal id in both so list entries can be matched.
 */
package com.selvevik.featureInput.presentation.mapper

import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featureInput.presentation.model.FileUIModel
import com.selvevik.featureInput.presentation.model.MediaUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.FileImage
import com.selvevik.shareui.image.displayer.delegates.MediaImage

class UiMapperImpl : UiMapper {

    override fun toDisplayableItem(item: UploadableItemDataModel): DisplayableItem {
        // Media items keep only the path, as a MediaImage, and the duration; file items keep the
        // name, the size, and a FileImage built from mime type and path.
        return if (item.asMedia) {
            MediaUIModel(item.internalId, MediaImage(item.path), item.durationInSeconds)
        } else {
            FileUIModel(item.internalId, item.name, item.sizeInBytes, FileImage(item.mimeType, item.path))
        }
    }
}
