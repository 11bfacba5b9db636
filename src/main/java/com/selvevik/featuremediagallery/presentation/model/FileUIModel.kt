/*
 * Describes one gallery file with its folder, size, image and a mutable selection flag.
 */
package com.selvevik.featuremediagallery.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.FileImage

data class FileUIModel(
    val id: Int,
    val folder: FolderUIModel,
    val name: String,
    val sizeInBytes: Long,
    val image: FileImage,
    var isSelected: Boolean
) : DisplayableItem {

    /**
     * The identity key is the id widened to Long, so id 7 gives 7L.
     */
    override fun areItemsTheSame(): Long {
        return id.toLong()
    }
}
