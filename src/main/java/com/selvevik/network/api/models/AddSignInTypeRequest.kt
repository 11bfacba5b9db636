/*
 * Request body pairing an AuthWay with a hash string; locale is optional and may be left null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddSignInTypeRequest(
    @Json(name = "authWay")
    var authWay: AuthWay,
    @Json(name = "hash")
    var hash: String,
    @Json(name = "locale")
    var locale: String? = null
)
