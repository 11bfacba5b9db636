/*
 * Request body that sends a required name fragment as the "namePart" field.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStickerPreviewsByNameRequest(

    @Json(name = "namePart")
    var namePart: kotlin.String,
)
