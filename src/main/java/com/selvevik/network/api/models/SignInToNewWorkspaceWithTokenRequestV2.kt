/*
 * Defines the JSON body, mapped by Moshi, for signing in to a new workspace with a token.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only locale may be left out of the JSON; it then stays null.
 */
@JsonClass(generateAdapter = true)
data class SignInToNewWorkspaceWithTokenRequestV2(
  @Json(name = "authWay")
  var authWay: AuthWay,
  @Json(name = "deviceInfo")
  var deviceInfo: String,
  @Json(name = "token")
  var token: String,
  @Json(name = "user")
  var user: SignInUser,
  @Json(name = "workspace")
  var workspace: SignInWorkspace,
  @Json(name = "locale")
  var locale: String? = null
)
