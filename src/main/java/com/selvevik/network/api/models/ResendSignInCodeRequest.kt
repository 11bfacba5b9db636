/*
 * Moshi request body with a required authWay and hash; locale defaults to null, and Moshi omits
 * null fields unless serializeNulls is set.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendSignInCodeRequest (

    @Json(name = "authWay")
    var authWay: AuthWay,

    @Json(name = "hash")
    var hash: String,

    @Json(name = "locale")
    var locale: String? = null

)
