/*
 * JSON body for creating a sticker pack, read and written by a Moshi generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStickerPackRequest (
    @Json(name = "name")
    var name: String,
    @Json(name = "searchable")
    var searchable: Boolean,
    @Json(name = "stickers")
    var stickers: List<StickerDto>
)
