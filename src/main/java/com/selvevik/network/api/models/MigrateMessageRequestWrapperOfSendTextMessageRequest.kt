/*
 * Holds the JSON body for a migrated text message, which Moshi reads and writes: four required
 * fields carry time, text, sender and workspace, and the rest are optional.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON that lacks creationTime, message, userId or workspaceId or
 * sets any of them to null. Absent optional keys stay null, and by default Moshi leaves null
 * values out when writing.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendTextMessageRequest(
    /**
     * 创始时间
     */
    @Json(name = "creationTime")
    var creationTime: Long,
    /**
     * 消息内容
     */
    @Json(name = "message")
    var message: String,
    /**
     * 发送者 Id
     */
    @Json(name = "userId")
    var userId: Long,
    /**
     * 工作空间 Id
     */
    @Json(name = "workspaceId")
    var workspaceId: Long,
    @Json(name = "clientRandomId")
    var clientRandomId: Long? = null,
    /**
     * 实体数据
     */
    @Json(name = "entities")
    var entities: List<MessageEntity>? = null,
    /**
     * 群 Id
     */
    @Json(name = "groupId")
    var groupId: Long? = null,
    /**
     * 链接数据
     */
    @Json(name = "links")
    var links: List<MessageLink>? = null,
    /**
     * 单聊 对方 Id
     */
    @Json(name = "peerId")
    var peerId: Long? = null,
    /**
     * 回复消息 Id
     */
    @Json(name = "replyMsgId")
    var replyMsgId: Long? = null,
)
