/*
 * Wraps GroupUrlPreview items with a count, a total and a cursor for Moshi; cursor is the only
 * field that may be absent or null, and it then defaults to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupUrlPreviewsResponse(
    @Json(name = "content")             var content : List<GroupUrlPreview>,
    @Json(name = "count")               var count : Int,
    @Json(name = "total")               var total : Long,
    @Json(name = "cursor")              var cursor : String? = null)
