/*
 * Moshi-decoded reply to a sign-in code request; every field is non-null with no default, so any
 * missing key makes decoding fail.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSignInCodeResponse(
    @Json(name = "attempts") var attempts: Int,
    @Json(name = "hash") var hash: String,
    @Json(name = "isSent") var isSent: Boolean,
    @Json(name = "timeLeft") var timeLeft: Long
)
