/*
 * Carries the same two required JSON fields as SignInToWorkspaceResponse, an access token and a
 * workspace user, under a separate type.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInToWorkspaceResponseV2(
  @Json(name = "accessToken")
  var accessToken: String,
  @Json(name = "workspaceUser")
  var workspaceUser: WorkspaceUser
)
