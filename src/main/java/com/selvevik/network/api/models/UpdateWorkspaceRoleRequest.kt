/*
 * Request body pairing a user id with a workspace role; Moshi serializes it with a generated
 * adapter and the nested enum with its built-in enum adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param userId User id
 */
@JsonClass(generateAdapter = true)
data class UpdateWorkspaceRoleRequest (

    /* User id */
    @Json(name = "userId")
    var userId: kotlin.Long,

    @Json(name = "workspaceRole")
    var workspaceRole: WorkspaceRoleEnum

) {

    /**
    * Values: OWNER,ADMIN,USER
    */
    @JsonClass(generateAdapter = false)
    enum class WorkspaceRoleEnum(val value: kotlin.String) {
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        /**
         * A role string outside these three fails Moshi's enum parsing.
         */
        @Json(name = "USER") USER("USER");
    }
}
