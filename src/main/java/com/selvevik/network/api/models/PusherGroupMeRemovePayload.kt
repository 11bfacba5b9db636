/*
 * Decodes a Group plus two Users, requester and user, from JSON keys of the same names.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupMeRemovePayload(
        @field:Json(name = "group") var group: Group,
        @field:Json(name = "requester") var requester: User,
        @field:Json(name = "user") var user: User
)
