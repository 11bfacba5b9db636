/*
 * Ids of a started voice call plus a key string and a VoiceServer object; Moshi requires every key
 * to be present and non-null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherVoiceCallStartedPayload(
    @Json(name = "callId")
    var callId: Long,
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "initiatorId")
    var initiatorId: Long,
    @Json(name = "key")
    var key: String,
    @Json(name = "server")
    var server: VoiceServer,
    @Json(name = "workspaceId")
    var workspaceId: Long
)
