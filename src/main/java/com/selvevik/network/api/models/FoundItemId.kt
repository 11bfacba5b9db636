/*
 * Wraps one required Long "id"; a missing or null value fails decoding.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoundItemId(
        @Json(name = "id") var id: Long
)
