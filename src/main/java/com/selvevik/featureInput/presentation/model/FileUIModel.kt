/*
 * Display model for an attached file with name, size and file image; areItemsTheSame returns its
 * internal id for list matching.
 */
package com.selvevik.featureInput.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.FileImage

data class FileUIModel(
    val internalId: Long,
    val name: String,
    val sizeInBytes: Long,
    val image: FileImage
) : DisplayableItem {
    override fun areItemsTheSame(): Long = internalId
}
