/*
 * Carries an image attachment's file name, dimensions, length, MIME type and URL, read from JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so a missing or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class MessageMediaImage(
        @Json(name = "fileName")
        var fileName: String,
        @Json(name = "height")
        var height: Int,
        @Json(name = "length")
        var length: Long,
        @Json(name = "mimeType")
        var mimeType: String,
        @Json(name = "url")
        var url: String,
        @Json(name = "width")
        var width: Int
)
