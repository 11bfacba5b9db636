/*
 * Request body with one required locale string, serialized through Moshi.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLocaleRequest (
    @Json(name = "locale")
    var locale: String,
)
