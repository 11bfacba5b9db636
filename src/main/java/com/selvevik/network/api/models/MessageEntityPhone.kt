/*
 * Phone span as an offset and length; Moshi fails to parse JSON that lacks either.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntityPhone(

        @Json(name = "length")
        var length: Int,
        @Json(name = "offset")
        var offset: Int
)
