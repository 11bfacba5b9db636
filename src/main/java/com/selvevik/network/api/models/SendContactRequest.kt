package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for send contact API
 */
@JsonClass(generateAdapter = true)
data class SendContactRequest (
    @Json(name = "contact")
    var contact: MessageMediaContact,

    @Json(name = "clientRandomId")
    var clientRandomId: kotlin.Long? = null,

    @Json(name = "groupId")
    var groupId: kotlin.Long? = null,

    @Json(name = "peerId")
    var peerId: kotlin.Long? = null,

    @Json(name = "replyMsgId")
    var replyMsgId: kotlin.Long? = null
)
