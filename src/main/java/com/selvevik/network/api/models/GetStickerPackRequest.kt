/*
 * Request body that names one sticker pack by its required long id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStickerPackRequest(

    @Json(name = "stickerPackId")
    var stickerPackId: kotlin.Long,
)
