/*
 * Holds one chat message as Moshi reads it from JSON and writes it back, with each property bound
 * to the JSON key of the same name.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator builds the adapter at compile time instead of
 * using reflection. The six properties without defaults are required, so a missing or null value
 * for any of them fails parsing. The rest fall back to null when absent, and the reactions list
 * may itself hold null entries.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "date")
    var date: Long,
    @Json(name = "deleted")
    var deleted: Boolean,
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "id")
    var id: Long,
    @Json(name = "position")
    var position: Long,
    @Json(name = "senderId")
    var senderId: Long,
    @Json(name = "buttonsMarkup")
    var buttonsMarkup: ButtonsMarkup? = null,
    @Json(name = "clientRandomId")
    var clientRandomId:Long?=null,
    @Json(name = "editDate")
    var editDate: Long? = null,
    @Json(name = "entities")
    var entities: List<MessageEntity>? = null,
    @Json(name = "forward")
    var forward: MessageForward? = null,
    @Json(name = "links")
    var links: List<MessageLink>? = null,
    @Json(name = "media")
    var media: MessageMedia? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "multimedia")
    var multimedia: List<MessageMultimedia>? = null,
    @Json(name = "reactions")
    var reactions: List<MessageReaction?>? = null,
    @Json(name = "reactionsMap")
    var reactionsMap: Map<String, List<Long>>? = null,
    @Json(name = "replyMsgId")
    var replyMsgId: Long? = null,
    @Json(name = "stringId")
    var stringId: String? = null,
    @Json(name = "system")
    var system: MessageSystem? = null,
)
