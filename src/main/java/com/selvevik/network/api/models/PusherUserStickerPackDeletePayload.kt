/*
 * Parses a sticker-pack-deleted event; stickerPackId stays null when the JSON omits it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserStickerPackDeletePayload (
    @Json(name = "stickerPackId")
    var stickerPackId: Long? = null
)
