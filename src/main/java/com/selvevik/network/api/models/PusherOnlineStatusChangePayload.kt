/*
 * Moshi payload reporting one user's online flag at a timestamp; userId, online and timestamp are
 * all required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherOnlineStatusChangePayload(
    @Json(name = "online")
    var online: Boolean,
    @Json(name = "timestamp")
    var timestamp: Long,
    @Json(name = "userId")
    var userId: Long
)
