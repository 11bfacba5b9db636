/*
 * Holds a JSON object with three required Long ids: groupId, userId and workspaceId. A missing or
 * null value fails the parse.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherChangeUnreadCountPayload(
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "userId") var userId: Long,
    @Json(name = "workspaceId") var workspaceId: Long
)
