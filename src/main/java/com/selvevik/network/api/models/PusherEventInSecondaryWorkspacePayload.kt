/*
 * Holds a JSON object whose only content is a required Long workspaceId.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherEventInSecondaryWorkspacePayload(
    @Json(name = "workspaceId") var workspaceId: Long
)
