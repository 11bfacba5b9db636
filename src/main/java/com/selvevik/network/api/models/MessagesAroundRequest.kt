/*
 * Request body for messages around targetId in a group, with optional next and previous counts.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesAroundRequest(
    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "targetId")
    var targetId: Long,

    @Json(name = "nextMessagesLimit")
    var nextMessagesLimit: Int? = null,

    @Json(name = "prevMessagesLimit")
    var prevMessagesLimit: Int? = null
)
