/*
 * Request body for editing a text message, identified by groupId and messageId and carrying the
 * new text, with entities and links lists that default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTextMessageRequest (

    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "message")
    var message: String,

    @Json(name = "messageId")
    var messageId: Long,

    @Json(name = "entities")
    var entities: List<MessageEntity>? = null,

    @Json(name = "links")
    var links: List<MessageLink>? = null

)
