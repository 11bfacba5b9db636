/*
 * Request body whose emoji is optional; by default Moshi leaves a null field out of the output.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStickersByEmojiRequest(

    @Json(name = "emoji")
    var emoji: kotlin.String? = null,
)
