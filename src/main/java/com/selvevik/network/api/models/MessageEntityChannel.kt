/*
 * Holds a channel reference span, adding a Long channelId to offset and length, and all three keys
 * are required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntityChannel(
    @Json(name = "channelId") var channelId: Long,
    @Json(name = "length") var length: Int,
    @Json(name = "offset") var offset: Int
)
