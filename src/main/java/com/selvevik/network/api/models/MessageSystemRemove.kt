/*
 * Moshi JSON model that pairs a list of removed user ids with a single user id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemRemove(
    @Json(name = "removedUsers")
    var removedUsers: List<Long>? = null,
    @Json(name = "userId")
    var userId: Long? = null
)
