package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for send audio API
 */
@JsonClass(generateAdapter = true)
data class SendAudioRequest (
    @Json(name = "audio")
    var audio: MessageMediaAudio,

    @Json(name = "clientRandomId")
    var clientRandomId: kotlin.Long? = null,

    @Json(name = "entities")
    var entities: kotlin.collections.List<MessageEntity>? = null,

    @Json(name = "groupId")
    var groupId: kotlin.Long? = null,

    @Json(name = "message")
    var message: kotlin.String? = null,

    @Json(name = "peerId")
    var peerId: kotlin.Long? = null,

    @Json(name = "replyMsgId")
    var replyMsgId: kotlin.Long? = null
)
