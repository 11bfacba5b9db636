/*
 * Request body for the sticker pack with the given id, carrying its name, a list of stickers and
 * an optional searchable flag.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStickerPackRequest (

    @Json(name = "id")
    var id: Long,

    @Json(name = "name")
    var name: String,

    @Json(name = "stickers")
    var stickers: List<StickerDto>,

    @Json(name = "searchable")
    var searchable: Boolean? = null

)
