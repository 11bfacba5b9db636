/*
 * Sticker pack removal body; with a null id, Moshi omits the field by default.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteUserStickerPackRequest (
    @Json(name = "stickerPackId")
    var stickerPackId: Long? = null
)
