/*
 * Decodes a Group and a User from the JSON keys group and user.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupMeLeavePayload(
        @field:Json(name = "group") var group: Group,
        @field:Json(name = "user") var user: User
)
