/*
 * Moshi-decoded payload wrapping one group; decoding fails without it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupUpdatePayload (
    @Json(name = "group")
    var group: Group
)
