/*
 * Carries a Group, a makeAdmin flag and two Users, requester and user, from JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON that lacks any of these keys or holds null for one.
 */
@JsonClass(generateAdapter = true)
data class PusherGroupEditAdminPayload(
        @field:Json(name = "group") var group: Group,
        @field:Json(name = "makeAdmin") var makeAdmin: Boolean,
        @field:Json(name = "requester") var requester: User,
        @field:Json(name = "user") var user: User
)
