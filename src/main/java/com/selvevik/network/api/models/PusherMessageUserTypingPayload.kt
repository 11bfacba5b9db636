/*
 * Moshi payload with optional group and user ids; either stays null when its key is absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessageUserTypingPayload(
    @Json(name = "groupId")
    var groupId: Long? = null,
    @Json(name = "userId")
    var userId: Long? = null
)
