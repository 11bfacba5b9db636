/*
 * Maps one sticker inside a pack's JSON through Moshi's generated adapter; unlike StickerDto it
 * has no position field.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so absent keys parse without error and stay null.
 */
@JsonClass(generateAdapter = true)
data class StickerInPack(
    @field:Json(name = "animated") var animated: Boolean? = null,
    @field:Json(name = "emoji") var emoji: String? = null,
    @field:Json(name = "id") var id: Long? = null,
    @field:Json(name = "link") var link: String? = null,
    @field:Json(name = "previewLink") var previewLink: String? = null
)
