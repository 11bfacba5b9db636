/*
 * Has the same shape as the preview response but carries GroupUrl items; content, count and total
 * must be present, and a missing cursor stays null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupUrlsResponse(
    @Json(name = "content")             var content : List<GroupUrl>,
    @Json(name = "count")               var count : Int,
    @Json(name = "total")               var total : Long,
    @Json(name = "cursor")              var cursor : String? = null)
