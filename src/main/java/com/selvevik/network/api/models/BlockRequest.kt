/*
 * Request body carrying the Long userId sent when blocking a user.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockRequest(
    @Json(name = "userId")
    var userId: Long
)
