/*
 * Moshi request body that identifies a message by groupId and messageId, both required non-null
 * Longs.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRequest(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "messageId")
    var messageId: Long
)
