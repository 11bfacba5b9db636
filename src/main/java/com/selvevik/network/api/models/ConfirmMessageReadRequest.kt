/*
 * Gives a group id and the last message id, both Long, as a Moshi JSON object.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmMessageReadRequest(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "lastMessageId")
    var lastMessageId: Long,
)
