/*
 * Moshi-generated response body holding a single numeric field under the JSON key "timestamp".
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastSeenResponse(@Json(name = "timestamp") var timestamp: Long)
