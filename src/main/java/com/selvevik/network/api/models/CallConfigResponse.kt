/*
 * Moshi JSON model of a call's ids, key and voice server; every field is non-null and has no
 * default.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallConfigResponse(

    @Json(name = "callId")
    var callId: Long,

    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "initiatorId")
    var initiatorId: Long,

    @Json(name = "key")
    var key: String,

    @Json(name = "server")
    var server: VoiceServer
)
