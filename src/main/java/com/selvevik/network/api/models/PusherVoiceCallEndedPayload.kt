/*
 * Ids of an ended voice call, read from same-named JSON keys; Moshi fails decoding if any key is
 * missing or null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherVoiceCallEndedPayload(
    @Json(name = "callId")
    var callId: Long,
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "initiatorId")
    var initiatorId: Long,
    @Json(name = "workspaceId")
    var workspaceId: Long
)
