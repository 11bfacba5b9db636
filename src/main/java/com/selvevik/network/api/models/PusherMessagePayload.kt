/*
 * Pairs a required Message with optional text, which stays null when its key is absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessagePayload(
        @Json(name = "message") var message: Message,
        @Json(name = "messageText") var messageText: String? = null
)
