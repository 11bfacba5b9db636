/*
 * Moshi-decoded pair of initiator and target user ids; both are required non-null longs, or
 * parsing fails.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserBeenBlockedPayload(
        @Json(name = "initiatorUserId") var initiatorUserId: Long,
        @Json(name = "targetUserId") var targetUserId: Long
)
