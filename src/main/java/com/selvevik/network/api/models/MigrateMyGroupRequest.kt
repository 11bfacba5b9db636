/*
 * Moshi model with an owner id and workspace id, both required, non-null longs.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateMyGroupRequest(
    @Json(name = "ownerId") var ownerId: Long,
    @Json(name = "workspaceId") var workspaceId: Long
)
