/*
 * Moshi request body that identifies a pin by groupId, messageId and pinId; all three are required
 * non-null Longs.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageReadPinnedRequest(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "messageId")
    var messageId: Long,
    @Json(name = "pinId")
    var pinId: Long
)
