/*
 * Moshi-decoded call, group and user ids; all three are required non-null longs for parsing to
 * succeed.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserJoinedVoiceCallPayload(
        @Json(name = "callId") var callId: Long,
        @Json(name = "groupId") var groupId: Long,
        @Json(name = "userId") var userId: Long
)
