/*
 * Describes a user's place in a workspace as Moshi reads it from JSON, pairing the user's names,
 * photo and role with the workspace's id, name and invite link, plus an optional workspace
 * description and image.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkspaceUser(

    @Json(name = "authWay")
    var authWay: AuthWay,

    @Json(name = "firstName")
    var firstName: String,

    @Json(name = "id")
    var id: Long,

    @Json(name = "lastName")
    var lastName: String,

    @Json(name = "role")
    var role: RoleEnum,

    @Json(name = "workspaceId")
    var workspaceId: Long,

    @Json(name = "workspaceInviteLink")
    var workspaceInviteLink: String,

    @Json(name = "workspaceName")
    var workspaceName: String,

    @Json(name = "photo")
    var photo: String? = null,

    @Json(name = "workspaceDescription")
    var workspaceDescription: String? = null,

    @Json(name = "workspaceImage")
    var workspaceImage: String? = null,

) {
    @JsonClass(generateAdapter = false)
    enum class RoleEnum(val value: String) {

        @Json(name = "OWNER")
        OWNER("OWNER"),

        @Json(name = "ADMIN")
        ADMIN("ADMIN"),

        @Json(name = "USER")
        USER("USER")
    }
}
