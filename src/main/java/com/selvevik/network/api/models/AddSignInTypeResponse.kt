/*
 * Decoded response reporting attempts, a hash, an isSent flag and nextAttempt as a Long.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four properties are non-null with no defaults, so the generated adapter fails on JSON that
 * lacks any of them.
 */
@JsonClass(generateAdapter = true)
data class AddSignInTypeResponse(
    @Json(name = "attempts")
    var attempts: Int,
    @Json(name = "hash")
    var hash: String,
    @Json(name = "isSent")
    var isSent: Boolean,
    @Json(name = "nextAttempt")
    var nextAttempt: Long
)
