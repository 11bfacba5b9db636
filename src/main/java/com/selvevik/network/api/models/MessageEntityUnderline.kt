/*
 * Underline span holding a required offset and length, each read from the matching JSON key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntityUnderline(

        @Json(name = "length")
        var length: Int,
        @Json(name = "offset")
        var offset: Int
)
