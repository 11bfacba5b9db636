/*
 * Describes one media item for the gallery list.
 */
package com.selvevik.featureGallery.presentation.models

import com.selvevik.shareui.adapter.DisplayableItem

/**
 * One image or video row of the device's media store; name is the file title without extension.
 */
data class Media(
    val id: Int,
    val name: String?,
    val path: String,
    val mediaType: Int
) : DisplayableItem {

    /**
     * The media store id, widened to Long, serves as this item's identity in the list.
     */
    override fun areItemsTheSame(): Long = id.toLong()
}
