/*
 * Moshi-encoded sign-in code request: authWay is required, while hash and locale default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSignInCodeRequest(
    @Json(name = "authWay") var authWay: AuthWay,
    @Json(name = "hash") var hash: String? = null,
    @Json(name = "locale") var locale: String? = null
)
