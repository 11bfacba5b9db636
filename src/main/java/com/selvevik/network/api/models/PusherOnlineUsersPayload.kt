/*
 * Moshi payload pairing a required list of user ids with one required timestamp.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherOnlineUsersPayload(
    @Json(name = "timestamp")
    var timestamp: Long,
    @Json(name = "userIds")
    var userIds: List<Long>
)
