/*
 * Carries a media item's preview image and optional duration in seconds, keyed for list comparison
 * by its id's hash.
 */
package com.selvevik.featureattachments.presentation.model

import com.selvevik.featureattachments.data.model.MediaId
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MediaImage

data class MediaUIModel(
  val id: MediaId,
  val previewImage: MediaImage,
  val durationInSeconds: Long?
) : DisplayableItem {
  override fun areItemsTheSame(): Long = id.hashCode().toLong()
}
