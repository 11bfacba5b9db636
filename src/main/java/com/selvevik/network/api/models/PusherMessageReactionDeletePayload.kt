/*
 * Has the same four read-only fields and JSON keys as the reaction-add payload, but is a distinct
 * type.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null field makes the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
data class PusherMessageReactionDeletePayload(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "messageId") val messageId: Long,
        @Json(name = "reaction") val reaction: String,
        @Json(name = "userId") val userId: Long
)
