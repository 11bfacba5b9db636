/*
 * Pairs a decoded Message with its SearchMatch list; both keys are required when decoding.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoundMessage(
        @Json(name = "matches") var matches: List<SearchMatch>,
        @Json(name = "message") var message: Message
)
