/*
 * Decodes one required inviteLink string from JSON; a missing or null value fails decoding.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkspaceInviteLinkResponse (
    @Json(name = "inviteLink")
    var inviteLink: String
)
