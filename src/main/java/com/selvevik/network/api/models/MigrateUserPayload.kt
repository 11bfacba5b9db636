/*
 * Moshi-serializable user record tied to a workspace. Only deleted, id and workspaceId are
 * non-null with no default, so Moshi's generated adapter fails on JSON missing any of them. Every
 * other property is nullable, defaults to null and stays null when its key is absent. The role
 * arrives as a string and maps to the nested enum.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time. Because the properties are var, a
 * parsed payload can be changed after decoding.
 */
@JsonClass(generateAdapter = true)
data class MigrateUserPayload(
    @Json(name = "deleted")
    var deleted: kotlin.Boolean,

    @Json(name = "id")
    var id: kotlin.Long,

    @Json(name = "workspaceId")
    var workspaceId: kotlin.Long,

    @Json(name = "bot")
    var bot: kotlin.Boolean? = null,

    @Json(name = "description")
    var description: kotlin.String? = null,

    @Json(name = "email")
    var email: kotlin.String? = null,

    @Json(name = "firstName")
    var firstName: kotlin.String? = null,

    @Json(name = "inactive")
    var inactive: kotlin.Boolean? = null,

    @Json(name = "lastName")
    var lastName: kotlin.String? = null,

    @Json(name = "phone")
    var phone: kotlin.String? = null,

    @Json(name = "photo")
    var photo: kotlin.String? = null,

    @Json(name = "username")
    var username: kotlin.String? = null,

    @Json(name = "workspaceRole")
    var workspaceRole: WorkspaceRoleEnum? = null

) {

    @JsonClass(generateAdapter = false)
    enum class WorkspaceRoleEnum(val value: kotlin.String){
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "USER") USER("USER");
    }

}
