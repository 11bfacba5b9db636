/*
 * Carries a link's title, URL, preview image and creation time for display. Its date comes from
 * creationDateInMillis, and its item key comes from the id's hash.
 */
package com.selvevik.featureattachments.presentation.model

import com.selvevik.featureattachments.data.model.LinkId
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.LinkImage

data class LinkUIModel(
  val id: LinkId,
  val creationDateInMillis: Long,
  val title: String,
  val url: String,
  val image: LinkImage
) : DisplayableItem, DateProvider {
  override val dateInMillis: Long = creationDateInMillis
  
  override fun areItemsTheSame(): Long = id.hashCode().toLong()
}
