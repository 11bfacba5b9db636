/*
 * Parses a sign-in reply. Moshi rejects it if accessToken or user is missing, because neither is
 * nullable.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInResponse(
    @Json(name = "accessToken") var accessToken: String,
    @Json(name = "user") var user: User
)
