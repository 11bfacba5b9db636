/*
 * Request body naming a group by groupId, with optional afterId, beforeId and limit that stay null
 * unless set.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryRequest (

    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "afterId")
    var afterId: Long? = null,

    @Json(name = "beforeId")
    var beforeId: Long? = null,

    @Json(name = "limit")
    var limit: Int? = null

)
