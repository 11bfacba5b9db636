/*
 * Moshi-decoded payload naming a group, a requester and a second user; the generated adapter
 * rejects JSON missing any of the three.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupTransferOwnershipPayload (
    @Json(name = "group")
    var group: Group,
    @Json(name = "requester")
    var requester: User,
    @Json(name = "user")
    var user: User
)
