/*
 * Carries a code and a hash together with an AuthWay value. All three are required, so the adapter
 * rejects JSON missing any of them.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeRequestV2(
    @Json(name = "authWay") var authWay: AuthWay,
    @Json(name = "code") var code: String,
    @Json(name = "hash") var hash: String,
)
