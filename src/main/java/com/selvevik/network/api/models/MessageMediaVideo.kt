/*
 * Carries a video attachment: the same fields as an image plus an optional duration and thumbnail
 * URL.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageMediaVideo(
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
        var width: Int,

        @Json(name = "duration")
        var duration: Long? = null,
        @Json(name = "thumbnailUrl")
        var thumbnailUrl: String? = null
)
