/*
 * Has the same shape as SendFileRequest, but the media is an image under the image key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When Moshi parses this type, a missing image key fails the read, while the other keys may be
 * absent and become null.
 */
@JsonClass(generateAdapter = true)
data class SendImageRequest(
    @Json(name = "image")
    var image: MessageMediaImage,
    @Json(name = "clientRandomId")
    var clientRandomId: Long? = null,
    @Json(name = "entities")
    var entities: List<MessageEntity>? = null,
    @Json(name = "groupId")
    var groupId: Long? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "peerId")
    var peerId: Long? = null,
    @Json(name = "replyMsgId")
    var replyMsgId: Long? = null
)
