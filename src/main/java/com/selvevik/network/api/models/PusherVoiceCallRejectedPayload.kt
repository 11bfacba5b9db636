/*
 * Ids of a rejected voice call, with userId in place of an initiator; Moshi rejects a missing or
 * null key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherVoiceCallRejectedPayload(
    @Json(name = "callId")
    var callId: Long,
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "userId")
    var userId: Long,
    @Json(name = "workspaceId")
    var workspaceId: Long
)
