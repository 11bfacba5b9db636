/*
 * Decodes a UserGroupStateView under groupState, together with two Users: the requester and the
 * user.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupMeAddPayload(
        @field:Json(name = "groupState") var groupState: UserGroupStateView,
        @field:Json(name = "requester") var requester: User,
        @field:Json(name = "user") var user: User
)
