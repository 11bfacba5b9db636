/*
 * Request body for fetching a group's events. afterId and limit default to null, and Moshi leaves
 * null properties out of the JSON it writes unless serializeNulls is set.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupEventsRequest(

    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "afterId")
    var afterId: Long? = null,
    @Json(name = "limit")
    var limit: Int? = null

)
