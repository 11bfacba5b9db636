/*
 * Holds the result of starting a call: its id, a key, the VoiceServer to use and the workspace id,
 * all required and non-null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartCallResponse(
        @Json(name = "callId") var callId: Long,
        @Json(name = "key") var key: String,
        @Json(name = "server") var server: VoiceServer,
        @Json(name = "workspaceId") var workspaceId: Long
)
