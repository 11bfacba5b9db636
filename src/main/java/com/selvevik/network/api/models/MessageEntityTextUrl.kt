/*
 * Span that carries a url; offset, length and url are required, while disablePreview falls back to
 * false when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntityTextUrl(

        @Json(name = "length")
        var length: Int,
        @Json(name = "offset")
        var offset: Int,
        @Json(name = "url")
        var url: String,

        @Json(name = "disablePreview")
        var disablePreview: Boolean = false
)
