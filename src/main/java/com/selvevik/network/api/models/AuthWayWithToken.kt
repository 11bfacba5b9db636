/*
 * Request body pairing an AuthWay with a token string; authWay is written as a nested object.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthWayWithToken(
    @Json(name = "authWay")
    var authWay: AuthWay,
    @Json(name = "token")
    var token: String
)
