/*
 * Carries one search result page: a "content" list of FoundMessage items and a "cursor" string,
 * both null when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoundMessagesResponse(
        @Json(name = "content") var content: List<FoundMessage>? = null,
        @Json(name = "cursor") var cursor: String? = null
)
