/*
 * Holds a JSON object parsed by a Moshi-generated adapter: a String-to-Long map under
 * unreadsByGroup, plus required Long userId and workspaceId values.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherAdditionalWorkspaceState(
    @Json(name = "unreadsByGroup") var unreadsByGroup: Map<String, Long>,
    @Json(name = "userId") var userId: Long,
    @Json(name = "workspaceId") var workspaceId: Long
)
