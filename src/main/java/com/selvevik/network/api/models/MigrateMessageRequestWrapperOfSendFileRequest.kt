/*
 * Holds a Moshi-mapped JSON request body pairing a MessageMediaFile with creation time, user and
 * workspace ids, and optional text, entities, group or peer target, reply id and client random id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; creationTime, file, userId and workspaceId have no
 * default, so JSON missing one or holding null fails to parse, while absent optional keys become
 * null.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendFileRequest(
    @field:Json(name = "creationTime")
    var creationTime: Long,

    @field:Json(name = "file")
    var file: MessageMediaFile,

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
