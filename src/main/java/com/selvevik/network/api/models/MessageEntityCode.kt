/*
 * Holds a code span with its language string, offset and length, and none of the three may be
 * missing or null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntityCode(
    @Json(name = "language") var language: String,
    @Json(name = "length") var length: Int,
    @Json(name = "offset") var offset: Int
)
