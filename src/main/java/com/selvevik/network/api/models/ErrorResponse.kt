/*
 * Wraps ErrorItem entries; errors stays null when the JSON omits it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "errors") var errors: List<ErrorItem>? = null
)
