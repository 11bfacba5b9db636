/*
 * Identifies a sticker by its id, the id of the pack it belongs to, and an emoji.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageMediaSticker(
        @Json(name = "emoji")
        var emoji: String,
        @Json(name = "id")
        var id: Long,
        @Json(name = "packId")
        var packId: Long
)
