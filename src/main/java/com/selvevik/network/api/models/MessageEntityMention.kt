/*
 * Mention span: offset and length plus the userId it points to, all required numeric JSON fields.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntityMention(

        @Json(name = "length")
        var length: Int,
        @Json(name = "offset")
        var offset: Int,
        @Json(name = "userId")
        var userId: Long
)
