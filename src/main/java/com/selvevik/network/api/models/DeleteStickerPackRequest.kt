/*
 * JSON body naming the sticker pack to delete by its required id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteStickerPackRequest (
    @Json(name = "stickerPackId")
    var stickerPackId: Long
)
