/*
 * Moshi request body carrying a single required tokens array of strings.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllSignInTypesForTokensRequest(
    @Json(name = "tokens")
    var tokens: List<String>
)
