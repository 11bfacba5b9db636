/*
 * Holds a list of UserSearchView entries and a cursor string. Both stay null when the JSON leaves
 * them out.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSearchResponse(
    @Json(name = "content") var content: List<UserSearchView>? = null,
    @Json(name = "cursor") var cursor: String? = null
)
