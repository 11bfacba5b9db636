/*
 * Request body naming the group, message and pin ids, all three required non-null Long values.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageUnpinRequest(
    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "messageId")
    var messageId: Long,

    @Json(name = "pinId")
    var pinId: Long
)
