/*
 * Carries a phone-code sign-in as JSON: the number, the received code and its hash, plus device
 * and locale.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * phoneNumber is a Long, so it is written as a JSON number. Only workspaceId may be null.
 */
@JsonClass(generateAdapter = true)
data class SignInRequest(
    @Json(name = "deviceInfo") var deviceInfo: String,
    @Json(name = "locale") var locale: String,
    @Json(name = "phoneCode") var phoneCode: String,
    @Json(name = "phoneCodeHash") var phoneCodeHash: String,
    @Json(name = "phoneNumber") var phoneNumber: Long,
    @Json(name = "workspaceId") var workspaceId: Long? = null,
)
