/*
 * Holds immutable link data for a pin, where only the description may be null.
 */
package com.ralteno.featuremessagespin.presentation.model

import com.selvevik.shareui.image.displayer.delegates.LinkPreviewImage

data class PinLinkUIModel(
    val title: String,
    val url: String,
    val image: LinkPreviewImage,
    val description: String?
)
