/*
 * Carries one search result page: a "content" list of GroupUrlPreview items and a "cursor" string,
 * both null when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoundGroupUrlPreviewsResponse(
        @Json(name = "content") var content: List<GroupUrlPreview>? = null,
        @Json(name = "cursor") var cursor: String? = null
)
