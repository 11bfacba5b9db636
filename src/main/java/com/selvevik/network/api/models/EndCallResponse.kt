/*
 * Response decoded by Moshi that carries back one required callId.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndCallResponse(
    @Json(name = "callId") var callId: Long
)
