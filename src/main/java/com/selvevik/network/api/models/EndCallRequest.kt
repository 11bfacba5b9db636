/*
 * Request body holding only the callId, serialized through Moshi's generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndCallRequest(
    @Json(name = "callId") var callId: Long
)
