/*
 * Holds a JSON object with a single required Long userId field.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherContactDeletePayload(
    @Json(name = "userId") var userId: Long
)
