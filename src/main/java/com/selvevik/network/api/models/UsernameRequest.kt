/*
 * Wraps an optional username. By default Moshi leaves the key out when the value is null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameRequest(
    @Json(name = "username") var username: String? = null,
)
