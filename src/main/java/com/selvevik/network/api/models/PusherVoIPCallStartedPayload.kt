/*
 * Parses a VoIP call-started event; both fields are required, and no adapter is generated for it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class PusherVoIPCallStartedPayload(
    @Json(name = "eventId")
    val eventId: Long,

    @Json(name = "callConfig")
    val callConfig: VoIPCallConfig
)
