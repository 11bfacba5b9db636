/*
 * Holds the preview image address; null makes LinkImageView hide itself.
 */
package com.selvevik.featuremessages.ui.component.link

data class LinkImageUIModel(
    val imageUrl: String?
)
