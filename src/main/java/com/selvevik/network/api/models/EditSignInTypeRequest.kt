/*
 * Request body carrying a hash plus the old and new AuthWay values; locale defaults to null and
 * may be left out.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditSignInTypeRequest(
    @Json(name = "hash") var hash: String,
    @Json(name = "newAuthWay") var newAuthWay: AuthWay,
    @Json(name = "oldAuthWay") var oldAuthWay: AuthWay,
    @Json(name = "locale") var locale: String? = null
)
