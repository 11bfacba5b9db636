/*
 * Describes one gallery media item with its folder, preview image, selection flag and optional
 * duration.
 */
package com.selvevik.featuremediagallery.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MediaImage

data class MediaUIModel(
    val id: Int,
    val folder: FolderUIModel,
    val previewImage: MediaImage,
    var isSelected: Boolean,
    val durationInSeconds: Long?
) : DisplayableItem {

    /**
     * The identity key is the id as Long, whatever the selection state.
     */
    override fun areItemsTheSame(): Long {
        return id.toLong()
    }
}
