/*
 * Pairs an invite link with a workspace id, and both are required, so JSON lacking either key
 * fails decoding.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkspaceUpdateInviteLinkResponse (
    @Json(name = "inviteLink")
    var inviteLink: String,
    
    @Json(name = "workspaceId")
    var workspaceId: Long
)
