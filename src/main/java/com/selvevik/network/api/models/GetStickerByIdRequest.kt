/*
 * Request body that carries a single required id in the "id" field.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStickerByIdRequest(

    @Json(name = "id")
    var id: kotlin.Long,
)
