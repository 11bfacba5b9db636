/*
 * Holds WorkspaceByEmail entries. The list stays null, not empty, when the response omits the key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeResponse(
    @Json(name = "availableWorkspaces") var availableWorkspaces: List<WorkspaceByEmail> ? = null
)
