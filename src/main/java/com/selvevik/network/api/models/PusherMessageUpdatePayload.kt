/*
 * Moshi payload carrying one required Message, read from the message key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessageUpdatePayload(
    @Json(name = "message")
    var message: Message
)
