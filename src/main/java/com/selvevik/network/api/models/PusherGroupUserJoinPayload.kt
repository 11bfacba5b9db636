/*
 * Moshi-decoded payload pairing a required group with a required user, shaped like the leave
 * payload.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupUserJoinPayload (
    @Json(name = "group")
    var group: Group,
    @Json(name = "user")
    var user: User
)
