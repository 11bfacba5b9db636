/*
 * Request body naming a group, a user and a workspace by id, with every field required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateAdminRequest(
    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "userId")
    var userId: Long,

    @Json(name = "workspaceId")
    var workspaceId:Long
)
