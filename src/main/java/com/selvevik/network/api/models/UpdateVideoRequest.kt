package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param groupId Group  Id
 * @param messageId Message  Id
 * @param message message
 */
@JsonClass(generateAdapter = true)
data class UpdateVideoRequest (

    /* Group  Id */
    @Json(name = "groupId")
    var groupId: kotlin.Long,

    /* Message  Id */
    @Json(name = "messageId")
    var messageId: kotlin.Long,

    @Json(name = "video")
    var video: MessageMediaVideo,

    @Json(name = "entities")
    var entities: kotlin.collections.List<MessageEntity>? = null,

    /* message */
    @Json(name = "message")
    var message: kotlin.String? = null

)
