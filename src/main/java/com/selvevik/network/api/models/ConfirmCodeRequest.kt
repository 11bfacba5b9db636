/*
 * Pairs one AuthWay with a code and hash, which Moshi writes as a JSON object with those three
 * keys.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmCodeRequest(
    @Json(name = "authWay")
    var authWay: AuthWay,
    @Json(name = "code")
    var code: String,
    @Json(name = "hash")
    var hash: String,
)
