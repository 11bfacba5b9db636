/*
 * Moshi-decoded user and workspace ids; both are required, so a missing or null key fails parsing.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUserDeletedPayload(
        @Json(name = "userId") var userId: Long,
        @Json(name = "workspaceId") var workspaceId: Long
)
