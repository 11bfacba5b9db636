/*
 * Moshi-decoded payload naming a group, a requester and a list of users; the list must be present
 * but may be empty.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupUsersAddPayload (
    @Json(name = "group")
    var group: Group,
    @Json(name = "requester")
    var requester: User,
    @Json(name = "users")
    var users: List<User>
)
