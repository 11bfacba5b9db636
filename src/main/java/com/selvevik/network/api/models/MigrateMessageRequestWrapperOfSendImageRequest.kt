/*
 * Holds a Moshi-mapped JSON request body pairing a MessageMediaImage with the same required ids
 * and creation time and the same optional fields as the file variant.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only image and its JSON key differ from the file variant; the four non-null fields are required
 * when parsing, and the nullable ones default to null when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendImageRequest(
    @field:Json(name = "creationTime")
    var creationTime: Long,

    @field:Json(name = "image")
    var image: MessageMediaImage,

    @field:Json(name = "userId")
    var userId: Long,

    @field:Json(name = "workspaceId")
    var workspaceId: Long,

    @field:Json(name = "clientRandomId")
    var clientRandomId: Long? = null,

    @field:Json(name = "entities")
    var entities: List<MessageEntity>? = null,

    @field:Json(name = "groupId")
    var groupId: Long? = null,

    @field:Json(name = "message")
    var message: String? = null,

    @field:Json(name = "peerId")
    var peerId: Long? = null,

    @field:Json(name = "replyMsgId")
    var replyMsgId: Long? = null
)
