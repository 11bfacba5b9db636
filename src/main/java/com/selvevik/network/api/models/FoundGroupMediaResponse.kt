/*
 * Carries one search result page: a "content" list of MediaGalleryItem entries and a "cursor"
 * string, both null when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoundGroupMediaResponse(
        @Json(name = "content") var content: List<MediaGalleryItem>? = null,
        @Json(name = "cursor") var cursor: String? = null
)
