/*
 * Holds the JSON body for sending a text message: the message string is required, while the target
 * ids, reply id, entities and links all default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When unset, entities and links stay null rather than empty lists, so they are left out of the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class SendTextMessageRequest(
    @Json(name = "message") var message: String,
    @Json(name = "clientRandomId") var clientRandomId: Long? = null,
    @Json(name = "entities") var entities: List<MessageEntity>? = null,
    @Json(name = "groupId") var groupId: Long? = null,
    @Json(name = "links") var links: List<MessageLink>? = null,
    @Json(name = "peerId") var peerId: Long? = null,
    @Json(name = "replyMsgId") var replyMsgId: Long? = null,
)
