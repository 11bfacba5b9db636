/*
 * Moshi payload naming an unpin by its group, message and pin ids, each required when decoding.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessageUnpinPayload(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "messageId")
    var messageId: Long,
    @Json(name = "pinId")
    var pinId: Long
)
