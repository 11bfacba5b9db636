/*
 * Carries a location with the same routing and reply fields as the file and image requests, but
 * has no message text or entities.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only location must be set; the ids and reply target default to null.
 */
@JsonClass(generateAdapter = true)
data class SendLocationRequest(
    @Json(name = "location")
    var location: MessageMediaLocation,
    @Json(name = "clientRandomId")
    var clientRandomId: Long? = null,
    @Json(name = "groupId")
    var groupId: Long? = null,
    @Json(name = "peerId")
    var peerId: Long? = null,
    @Json(name = "replyMsgId")
    var replyMsgId: Long? = null
)
