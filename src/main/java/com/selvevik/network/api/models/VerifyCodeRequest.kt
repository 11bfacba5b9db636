/*
 * Pairs a code with an email. Both are required non-null strings, so neither has a default.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeRequest(
    @Json(name = "code") var code: String,
    @Json(name = "email") var email: String,
)
