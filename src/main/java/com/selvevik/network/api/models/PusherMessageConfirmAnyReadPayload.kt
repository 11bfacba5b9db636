/*
 * Maps a JSON object of four required numeric ids onto mutable properties, with no counter or
 * message.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects any missing or null field here.
 */
@JsonClass(generateAdapter = true)
data class PusherMessageConfirmAnyReadPayload(
        @Json(name = "groupId") var groupId: Long,
        @Json(name = "messageId") var messageId: Long,
        @Json(name = "messagePosition") var messagePosition: Long,
        @Json(name = "userId") var userId: Long
)
