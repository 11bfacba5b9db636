/*
 * Describes the JSON body for an email-code sign-in to a new workspace, with nested user and
 * workspace objects.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required, unlike the optional workspaceId in the phone sign-in request.
 */
@JsonClass(generateAdapter = true)
data class SignInToNewWorkspaceRequest(
    @Json(name = "deviceInfo") var deviceInfo: String,
    @Json(name = "email") var email: String,
    @Json(name = "locale") var locale: String,
    @Json(name = "user") var user: SignInUser,
    @Json(name = "verificationCode") var verificationCode: String,
    @Json(name = "workspace") var workspace: SignInWorkspace
)
