/*
 * Maps one sticker to and from JSON through Moshi's generated adapter, carrying its order within a
 * collection as an integer position.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has a default, so parsing fails when any other key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class StickerDto(
    @field:Json(name = "animated") var animated: Boolean,
    @field:Json(name = "emoji") var emoji: String,
    @field:Json(name = "link") var link: String,
    @field:Json(name = "position") var position: Int,
    @field:Json(name = "previewLink") var previewLink: String,
    @field:Json(name = "id") var id: Long? = null,
)
