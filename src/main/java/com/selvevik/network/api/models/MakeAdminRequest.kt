/*
 * Request body naming a user by id; workspaceRole is "ADMIN" unless the caller passes another
 * string.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class MakeAdminRequest(
    @Json(name = "userId") val userId: Long,
    @Json(name = "workspaceRole") val workspaceRole: String = "ADMIN",
)
