/*
 * Request body with a required list of Long message values plus a source fromGroupId and a target
 * toGroupId.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardMessagesRequest(
    @Json(name = "fromGroupId") var fromGroupId: Long,
    @Json(name = "messages") var messages: List<Long>,
    @Json(name = "toGroupId") var toGroupId: Long
)
