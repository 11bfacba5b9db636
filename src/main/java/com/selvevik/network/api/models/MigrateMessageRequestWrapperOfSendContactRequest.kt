/*
 * Holds the Moshi JSON body for a contact message; unlike the audio variant, it has no message
 * text or entities.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires contact, creationTime, userId and workspaceId, while absent
 * optional keys become null.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendContactRequest(
    @Json(name = "contact") var contact: MessageMediaContact,
    @Json(name = "creationTime") var creationTime: Long,
    @Json(name = "userId") var userId: Long,
    @Json(name = "workspaceId") var workspaceId: Long,
    @Json(name = "clientRandomId") var clientRandomId: Long? = null,
    @Json(name = "groupId") var groupId: Long? = null,
    @Json(name = "peerId") var peerId: Long? = null,
    @Json(name = "replyMsgId") var replyMsgId: Long? = null
)
