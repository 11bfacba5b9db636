/*
 * Request body asking for specific message ids within one group, with both fields required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesRequest(
    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "messageIds")
    var messageIds: List<Long>
)
