/*
 * Maps a sticker pack, including its owner, search flag, version and nested StickerInPack list,
 * through Moshi's generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so partial JSON parses; each stickers element is read with
 * StickerInPack's own adapter.
 */
@JsonClass(generateAdapter = true)
data class StickerPack(
    @field:Json(name = "id") var id: Long? = null,
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "ownerId") var ownerId: Long? = null,
    @field:Json(name = "searchable") var searchable: Boolean? = null,
    @field:Json(name = "stickers") var stickers: List<StickerInPack>? = null,
    @field:Json(name = "version") var version: Int? = null,
)
