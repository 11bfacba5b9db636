/*
 * One page of GroupFile items, with count and total as given in the JSON. cursor may be absent or
 * null, and in either case it decodes as null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupFilesResponse(

    @Json(name = "content")
    var content: List<GroupFile>,
    @Json(name = "count")
    var count: Int,
    @Json(name = "total")
    var total: Long,
    @Json(name = "cursor")
    var cursor: String? = null

)
