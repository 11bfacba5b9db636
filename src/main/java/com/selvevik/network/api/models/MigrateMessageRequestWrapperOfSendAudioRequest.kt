/*
 * Holds the Moshi JSON body for an audio message, pairing the audio payload with its creation
 * time, user and workspace; the six optional fields default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendAudioRequest(
    @Json(name = "audio") var audio: MessageMediaAudio,
    @Json(name = "creationTime") var creationTime: Long,
    @Json(name = "userId") var userId: Long,
    @Json(name = "workspaceId") var workspaceId: Long,
    @Json(name = "clientRandomId") var clientRandomId: Long? = null,
    @Json(name = "entities") var entities: List<MessageEntity>? = null,
    @Json(name = "groupId") var groupId: Long? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "peerId") var peerId: Long? = null,
    @Json(name = "replyMsgId") var replyMsgId: Long? = null
)
