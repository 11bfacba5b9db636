/*
 * One error entry: error is required, while field and message may be absent and default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorItem(
    @Json(name = "error") var error: String,
    @Json(name = "field") var field: String? = null,
    @Json(name = "message") var message: String? = null
)
