/*
 * Moshi payload naming a read pinned message by its group id and pin id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherReadPinnedMessagePayload(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "pinId")
    var pinId: Long
)
