/*
 * Parses a workspace-role event using User.WorkspaceRoleEnum; without @JsonClass, Moshi needs a
 * reflective Kotlin adapter for it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class PusherUserWorkspaceRolePayload (
    @Json(name = "userId")
    var userId: Long,
    @Json(name = "workspaceId")
    var workspaceId: Long,
    @Json(name = "workspaceRole")
    var workspaceRole: User.WorkspaceRoleEnum
)
