package com.selvevik.featureInput.data.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.Image

/**
 * Holds a server id, title and subtitle resources, a nullable image and a nullable Int icon.
 */
data class ReplyData(
    val serverId: Long,
    val title: StringResources,
    val subTitle: StringResources,
    val image: Image?,
    val icon: Int?
)
