/*
 * Pairs a list of user ids with one shared timestamp.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class PusherOnlineStatusPayload(
    @Json(name = "userIds")
    var userIds: List<Long>,
    @Json(name = "timestamp")
    var timestamp: Long
)
