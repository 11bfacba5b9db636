/*
 * Moshi request body for signing into the listed workspaces with a hash and verification code,
 * tagged with an AuthWay.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInToWorkspacesRequestV2(
    @Json(name = "authWay") var authWay: AuthWay,
    @Json(name = "deviceInfo") var deviceInfo: String,
    @Json(name = "hash") var hash: String,
    @Json(name = "verificationCode") var verificationCode: String,
    @Json(name = "workspaceIds") var workspaceIds: List<Long>,
    @Json(name = "locale") var locale: String? = null
)
