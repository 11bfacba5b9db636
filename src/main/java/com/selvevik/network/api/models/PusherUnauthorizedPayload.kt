/*
 * Moshi payload with an optional error string, null when the key is absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherUnauthorizedPayload(
    @Json(name = "error")
    var error: String? = null
)
