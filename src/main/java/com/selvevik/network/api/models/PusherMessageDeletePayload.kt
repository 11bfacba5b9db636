/*
 * Wraps one required Message decoded from the JSON key message.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessageDeletePayload(
        @Json(name = "message") var message: Message
)
