/*
 * Pairs a "content" list of MessageMediaFile with a "cursor" string, both nullable.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class FoundGroupsFilesResponse(
        @Json(name = "content") var content: List<MessageMediaFile>? = null,
        @Json(name = "cursor") var cursor: String? = null
)
