/*
 * Wraps one numeric user id as the JSON object's userId field.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRequest(
    @Json(name = "userId") var userId: Long,
)
