/*
 * Holds the JSON body for sending a video, with an optional message and entities beside the
 * required video.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When reading JSON, the generated adapter fails if the non-null video is absent, but accepts a
 * body with no optional fields.
 */
@JsonClass(generateAdapter = true)
data class SendVideoRequest(
    @Json(name = "video") var video: MessageMediaVideo,
    @Json(name = "clientRandomId") var clientRandomId: Long? = null,
    @Json(name = "entities") var entities: List<MessageEntity>? = null,
    @Json(name = "groupId") var groupId: Long? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "peerId") var peerId: Long? = null,
    @Json(name = "replyMsgId") var replyMsgId: Long? = null,
)
