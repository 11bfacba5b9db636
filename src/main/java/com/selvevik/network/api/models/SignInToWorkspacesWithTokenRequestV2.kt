/*
 * Moshi request body for signing into the listed workspaces with a token rather than a
 * verification code; only locale may be omitted.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInToWorkspacesWithTokenRequestV2(
    @Json(name = "authWay") var authWay: AuthWay,
    @Json(name = "deviceInfo") var deviceInfo: String,
    @Json(name = "token") var token: String,
    @Json(name = "workspaceIds") var workspaceIds: List<Long>,
    @Json(name = "locale") var locale: String? = null
)
