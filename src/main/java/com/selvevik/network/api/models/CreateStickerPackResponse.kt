/*
 * Response to sticker pack creation; id stays null when the JSON omits it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStickerPackResponse (
    @Json(name = "id")
    var id: Long? = null
)
