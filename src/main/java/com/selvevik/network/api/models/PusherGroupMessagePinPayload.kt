/*
 * Moshi-decoded payload pairing a group with a message; both default to null, so either may be
 * absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupMessagePinPayload (
    @Json(name = "group")
    var group: Group? = null,
    @Json(name = "message")
    var message: Message? = null
)
