/*
 * Moshi model of a file attachment's name, length, MIME type and URL.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required, so a missing one makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class MessageMediaFile(
    @Json(name = "fileName")
    var fileName: String,
    @Json(name = "length")
    var length: Long,
    @Json(name = "mimeType")
    var mimeType: String,
    @Json(name = "url")
    var url: String
)
