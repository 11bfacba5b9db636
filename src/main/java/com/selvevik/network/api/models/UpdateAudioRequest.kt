/*
 * JSON body naming a message by its group and message id, together with the message's audio media.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Audio and both ids are required; entities and message text are optional and default to null.
 */
@JsonClass(generateAdapter = true)
data class UpdateAudioRequest(
    @Json(name = "audio") var audio: MessageMediaAudio,
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "messageId") var messageId: Long,
    @Json(name = "entities") var entities: List<MessageEntity>? = null,
    @Json(name = "message") var message: String? = null
)
