/*
 * Moshi request body pairing an AuthWay with a token; both are required, non-null properties.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWorkspacesByAuthWayRequestV2(
    @Json(name = "authWay")
    var authWay: AuthWay,
    @Json(name = "token")
    var token: String
)
