/*
 * Request body that replaces the image on an existing group message, identified by group and
 * message ids, with optional text and entities.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateImageRequest(

    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "image")
    var image: MessageMediaImage,

    @Json(name = "messageId")
    var messageId: Long,

    @Json(name = "entities")
    var entities: List<MessageEntity>? = null,

    @Json(name = "message")
    var message: String? = null
)
