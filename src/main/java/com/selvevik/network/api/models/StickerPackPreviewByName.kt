/*
 * Maps a named pack preview holding a prefix, the pack's id and its StickerInPack list, through
 * Moshi's generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so any missing key parses without error and stays null.
 */
@JsonClass(generateAdapter = true)
data class StickerPackPreviewByName(
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "prefix") var prefix: String? = null,
    @field:Json(name = "stickerPackId") var stickerPackId: Long? = null,
    @field:Json(name = "stickers") var stickers: List<StickerInPack>? = null,
)
