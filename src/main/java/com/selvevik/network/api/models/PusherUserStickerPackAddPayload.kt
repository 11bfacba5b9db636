/*
 * Parses a user sticker-pack-added event; stickerPack stays null if the key is absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserStickerPackAddPayload (
    @Json(name = "stickerPack")
    var stickerPack: StickerPack? = null
)
