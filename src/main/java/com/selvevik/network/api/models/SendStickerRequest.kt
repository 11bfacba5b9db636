/*
 * Holds the JSON body for sending a sticker, where only the sticker itself is required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi writes no key for an optional field left null unless the Moshi instance is set to
 * serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class SendStickerRequest(
    @Json(name = "sticker") var sticker: MessageMediaSticker,
    @Json(name = "clientRandomId") var clientRandomId: Long? = null,
    @Json(name = "groupId") var groupId: Long? = null,
    @Json(name = "peerId") var peerId: Long? = null,
    @Json(name = "replyMsgId") var replyMsgId: Long? = null,
)
