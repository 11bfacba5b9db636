/*
 * Moshi model pairing an owner id and a peer id within a workspace; all three longs are required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateP2pRequest(
    @Json(name = "ownerId") var ownerId: Long,
    @Json(name = "peerId") var peerId: Long,
    @Json(name = "workspaceId") var workspaceId: Long
)
