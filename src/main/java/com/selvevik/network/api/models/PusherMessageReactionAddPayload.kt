/*
 * Maps a reaction string with its group, message and user ids onto read-only properties.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required, so a missing key makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class PusherMessageReactionAddPayload(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "messageId") val messageId: Long,
        @Json(name = "reaction") val reaction: String,
        @Json(name = "userId") val userId: Long
)
