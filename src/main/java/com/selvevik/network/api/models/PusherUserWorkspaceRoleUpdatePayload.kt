package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO containing information about workspace roles
 * @property userId user id
 * @property workspaceId workspace id
 * @property workspaceRole workspace role
 */
@JsonClass(generateAdapter = true)
data class PusherUserWorkspaceRoleUpdatePayload (
    @Json(name = "userId")
    var userId: Long,
    @Json(name = "workspaceId")
    var workspaceId: Long,
    @Json(name = "workspaceRole")
    var workspaceRole: WorkspaceRoleEnum
) {
    /**
    * Workspace role
    */
    @JsonClass(generateAdapter = false)
    enum class WorkspaceRoleEnum(val value: String) {
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "USER") USER("USER");
    }
}
