/*
 * Wraps a required list of user ids, written as a JSON array.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersRequest(
    @Json(name = "userIds") var userIds: List<Long>,
)
