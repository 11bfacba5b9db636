/*
 * Request body pairing a user id with a workspace role that defaults to USER.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class RemoveFromAdminRequest (
    @Json(name = "userId")
    val userId: Long,
    @Json(name = "workspaceRole")
    val workspaceRole: String = "USER"
)
