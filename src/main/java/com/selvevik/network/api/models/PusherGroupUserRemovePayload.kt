/*
 * Moshi-decoded payload naming a group, a requester and one affected user, all required, shaped
 * like the ownership transfer payload.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupUserRemovePayload (
    @Json(name = "group")
    var group: Group,
    @Json(name = "requester")
    var requester: User,
    @Json(name = "user")
    var user: User
)
