/*
 * Holds a JSON object with two Long user ids; both keys are required, so a missing one fails
 * parsing.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherBlockUserPayload(
    @Json(name = "initiatorUserId") var initiatorUserId: Long,
    @Json(name = "targetUserId") var targetUserId: Long
)
