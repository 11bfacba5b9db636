/*
 * Moshi-decoded initiator and target user ids; the generated adapter rejects JSON missing either
 * value.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserBeenUnblockedPayload(
        @Json(name = "initiatorUserId") var initiatorUserId: Long,
        @Json(name = "targetUserId") var targetUserId: Long
)
