/*
 * Moshi request body signing one email into the listed workspace ids with a verification code;
 * every field is required and non-null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInToWorkspacesRequest(
    @Json(name = "deviceInfo") var deviceInfo: String,
    @Json(name = "email") var email: String,
    @Json(name = "locale") var locale: String,
    @Json(name = "verificationCode") var verificationCode: String,
    @Json(name = "workspaceIds") var workspaceIds: List<Long>
)
