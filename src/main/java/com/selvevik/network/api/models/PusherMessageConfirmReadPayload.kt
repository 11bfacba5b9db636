/*
 * Maps a JSON object with a counter and four ids onto mutable properties, plus an optional
 * Message.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only message may be absent or null; its default leaves it null, while any other missing field
 * fails decoding.
 */
@JsonClass(generateAdapter = true)
data class PusherMessageConfirmReadPayload(
        @Json(name = "counter") var counter: Long,
        @Json(name = "groupId") var groupId: Long,
        @Json(name = "messageId") var messageId: Long,
        @Json(name = "messagePosition") var messagePosition: Long,
        @Json(name = "userId") var userId: Long,
        @Json(name = "message") var message: Message? = null
)
