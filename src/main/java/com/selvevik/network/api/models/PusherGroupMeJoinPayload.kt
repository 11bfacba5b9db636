/*
 * Decodes a UserGroupStateView under groupState and one User under user; both keys are required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupMeJoinPayload(
        @field:Json(name = "groupState") var groupState: UserGroupStateView,
        @field:Json(name = "user") var user: User
)
