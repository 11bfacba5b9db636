/*
 * Holds the JSON body for a migrated video message, which Moshi reads and writes: four required
 * fields carry time, sender, video media and workspace, and the caption text is optional.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON that lacks creationTime, userId, video or workspaceId or sets
 * any of them to null. Absent optional keys, message included, stay null, and by default Moshi
 * leaves null values out when writing.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendVideoRequest(
    /**
     * 时间戳
     */
    @Json(name = "creationTime")
    var creationTime: Long,
    /**
     * 发送者 Id
     */
    @Json(name = "userId")
    var userId: Long,
    /**
     * 视频媒体信息
     */
    @Json(name = "video")
    var video: MessageMediaVideo,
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
     * 视频附带的文字
     */
    @Json(name = "message")
    var message: String? = null,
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
