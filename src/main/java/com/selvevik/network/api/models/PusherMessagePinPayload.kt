/*
 * Maps a JSON object with group, user and pin ids and a required Message onto mutable properties.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessagePinPayload(
        @Json(name = "groupId") var groupId: Long,
        @Json(name = "message") var message: Message,
        @Json(name = "userId") var userId: Long,
        @Json(name = "pinId") var pinId: Long
)
