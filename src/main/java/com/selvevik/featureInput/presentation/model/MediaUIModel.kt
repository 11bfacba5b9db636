/*
 * Display model for an attached media item with a preview image and optional duration;
 * areItemsTheSame returns its internal id.
 */
package com.selvevik.featureInput.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MediaImage

data class MediaUIModel(
    val internalId: Long,
    val previewImage: MediaImage,
    val durationInSeconds: Long?
) : DisplayableItem {
    override fun areItemsTheSame(): Long = internalId
}
