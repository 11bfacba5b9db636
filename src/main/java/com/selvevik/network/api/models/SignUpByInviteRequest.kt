/*
 * Bundles the data for an invite sign-up: auth way, device info, hash, invite and verification
 * codes, and a SignInUser profile.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only locale has a default and may be null; every other field must be present.
 */
@JsonClass(generateAdapter = true)


data class SignUpByInviteRequest (
    @field:Json(name = "authWay") var authWay: AuthWay ,
    @field:Json(name = "deviceInfo") var deviceInfo: String,
    @field:Json(name = "hash") var hash: String,
    @field:Json(name = "inviteCode") var inviteCode: String,
    @field:Json(name = "signInUser") var signInUser: SignInUser,
    @field:Json(name = "verificationCode") var verificationCode: String,
    @field:Json(name = "locale") var locale: String? = null

)
