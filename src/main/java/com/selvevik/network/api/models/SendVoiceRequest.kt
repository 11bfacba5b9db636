/*
 * Describes the JSON body for sending a voice message. Moshi generates its adapter at compile
 * time.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only voice is required. The peer, group, reply, text, entity and client id fields default to
 * null when omitted.
 */
@JsonClass(generateAdapter = true)
data class SendVoiceRequest(
    @Json(name = "voice") var voice: MessageMediaVoice,
    @Json(name = "clientRandomId") var clientRandomId: Long? = null,
    @Json(name = "entities") var entities: List<MessageEntity>? = null,
    @Json(name = "groupId") var groupId: Long? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "peerId") var peerId: Long? = null,
    @Json(name = "replyMsgId") var replyMsgId: Long? = null
)
