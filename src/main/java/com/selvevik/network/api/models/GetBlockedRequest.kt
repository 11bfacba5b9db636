/*
 * Moshi request body for paging, with required offset and limit defaulting to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBlockedRequest(
    @Json(name = "offset")
    var offset: Long,
    @Json(name = "limit")
    var limit: Long? = null
)
