/*
 * Holds a code and hash plus the old and new AuthWay values, which Moshi serializes to JSON under
 * matching keys.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmCodeEditSignInTypeRequest(
    @Json(name = "code")
    var code: String,
    @Json(name = "hash")
    var hash: String,
    @Json(name = "newAuthWay")
    var newAuthWay: AuthWay,
    @Json(name = "oldAuthWay")
    var oldAuthWay: AuthWay,
)
