/*
 * Decoded response with a hash, an attempts count, an isSent flag and a Long nextAttempt; all four
 * are required, so a generated adapter rejects JSON missing any of them.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditSignInTypeResponse(
    @Json(name = "attempts") var attempts: Int,
    @Json(name = "hash") var hash: String,
    @Json(name = "isSent") var isSent: Boolean,
    @Json(name = "nextAttempt") var nextAttempt: Long
)
