/*
 * Turns StoreItem records into gallery UI models. Media models get a MediaImage preview built from
 * the path. File models get a FileImage built from the mime type and path. Both embed a
 * FolderUIModel copied from the item's folder. The selection flag always comes from the caller,
 * never from the item.
 */
package com.selvevik.featuremediagallery.presentation.mapper

import com.selvevik.featuremediagallery.data.model.StoreFolder
import com.selvevik.featuremediagallery.data.model.StoreItem
import com.selvevik.featuremediagallery.presentation.model.FileUIModel
import com.selvevik.featuremediagallery.presentation.model.FolderUIModel
import com.selvevik.featuremediagallery.presentation.model.MediaUIModel
import com.selvevik.shareui.image.displayer.delegates.FileImage
import com.selvevik.shareui.image.displayer.delegates.MediaImage

class UiMapperImpl : UiMapper {

    override fun toMedia(item: StoreItem, isSelected: Boolean): MediaUIModel =
        MediaUIModel(
            id = item.id,
            folder = toFolder(item.folder),
            previewImage = MediaImage(item.path),
            isSelected = isSelected,
            durationInSeconds = item.durationInSeconds
        )

    override fun toFile(item: StoreItem, isSelected: Boolean): FileUIModel =
        FileUIModel(
            id = item.id,
            folder = toFolder(item.folder),
            name = item.name,
            sizeInBytes = item.sizeInBytes,
            image = FileImage(item.mimeType, item.path),
            isSelected = isSelected
        )

    /**
     * Used by both mappers, so media and file models carry the same folder id and name for a given
     * item.
     */
    private fun toFolder(folder: StoreFolder): FolderUIModel =
        FolderUIModel(
            id = folder.id,
            name = folder.name
        )
}
