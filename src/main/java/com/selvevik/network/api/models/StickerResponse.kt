/*
 * Holds one sticker decoded from JSON by a Moshi-generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so a key absent from the JSON leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class StickerResponse(
    @Json(name = "animated") var animated: Boolean? = null,
    @Json(name = "deleted") var deleted: Boolean? = null,
    @Json(name = "emoji") var emoji: String? = null,
    @Json(name = "id") var id: Long? = null,
    @Json(name = "link") var link: String? = null,
    @Json(name = "previewLink") var previewLink: String? = null,
    @Json(name = "stickerPackId") var stickerPackId: Long? = null
)
