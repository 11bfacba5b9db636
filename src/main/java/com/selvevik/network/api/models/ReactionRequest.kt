/*
 * Request body for a reaction string on a message, which is identified by its group id and message
 * id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionRequest(
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "messageId") var messageId: Long,
    @Json(name = "reaction") var reaction: String,
)
