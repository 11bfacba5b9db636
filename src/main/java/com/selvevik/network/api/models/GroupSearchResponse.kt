/*
 * Decodes a page of group search results together with a cursor string, and either is null when
 * its key is absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupSearchResponse(
    @Json(name = "content")
    var content: List<GroupSearchView>?=null,
    @Json(name = "cursor")
    var cursor: String?=null
)
