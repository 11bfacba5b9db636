/*
 * Moshi-decoded pair of user ids, initiatorUserId and targetUserId; parsing fails if either id is
 * missing or null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUnblockUserPayload(
        @Json(name = "initiatorUserId") var initiatorUserId: Long,
        @Json(name = "targetUserId") var targetUserId: Long
)
