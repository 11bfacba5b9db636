/*
 * Parses a user-update event; user has no default, so a missing key fails parsing.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserUpdatePayload (
    @Json(name = "user")
    var user: User
)
