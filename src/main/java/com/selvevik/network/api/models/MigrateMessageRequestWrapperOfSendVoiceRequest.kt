/*
 * Moshi model for a JSON body carrying a voice message with its creation time, user id and
 * workspace id; the remaining six fields are nullable and default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With Moshi's generated adapter, JSON missing any of the four non-null fields fails to parse.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendVoiceRequest(
    @Json(name = "creationTime") var creationTime: Long,
    @Json(name = "userId") var userId: Long,
    @Json(name = "voice") var voice: MessageMediaVoice,
    @Json(name = "workspaceId") var workspaceId: Long,
    @Json(name = "clientRandomId") var clientRandomId: Long? = null,
    @Json(name = "entities") var entities: List<MessageEntity>? = null,
    @Json(name = "groupId") var groupId: Long? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "peerId") var peerId: Long? = null,
    @Json(name = "replyMsgId") var replyMsgId: Long? = null
)
