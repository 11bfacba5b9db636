/*
 * Holds the sign-in reply that Moshi parses: an access token and a workspace user, both required
 * in the JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInToWorkspaceResponse(
  @Json(name = "accessToken")
  var accessToken: String,
  @Json(name = "workspaceUser")
  var workspaceUser: WorkspaceUser
)
