/*
 * Parses a sticker-pack-updated event that carries only the pack id, which is null if omitted.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserStickerPackUpdatePayload (
    @Json(name = "stickerPackId")
    var stickerPackId: Long? = null
)
